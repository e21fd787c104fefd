/*
 * Binds the six required views of the fragment_product_auto_complete layout: a card, a container,
 * a RecyclerView, a LinearLayout, and a Material text field with its layout. The root must be a
 * ConstraintLayout. inflate inflates the layout and hands the root to bind. bind looks up each
 * view by id in field order and builds the binding only when all six are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProductAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardList;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; the other fields
   * require their specific classes.
   */
  @NonNull
  public final View container;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextInputEditText searchProduct;

  @NonNull
  public final TextInputLayout searchProductLayout;

  private FragmentProductAutoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardList, @NonNull View container,
      @NonNull RecyclerView productList, @NonNull LinearLayout searchContainer,
      @NonNull TextInputEditText searchProduct, @NonNull TextInputLayout searchProductLayout) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.container = container;
    this.productList = productList;
    this.searchContainer = searchContainer;
    this.searchProduct = searchProduct;
    this.searchProductLayout = searchProductLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params suited to that parent;
    // attaching, if wanted, is done separately.
    View root = inflater.inflate(R.layout.fragment_product_auto_complete, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks from this labeled block to the throw below, skipping every later
    // lookup and the constructor.
    missingId: {
      id = R.id.cardList;
      MaterialCardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchProduct;
      // searchProduct and searchProductLayout are found independently by id; bind does not check
      // that one is nested in the other.
      TextInputEditText searchProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchProduct == null) {
        break missingId;
      }

      id = R.id.searchProductLayout;
      TextInputLayout searchProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProductLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentProductAutoCompleteBinding((ConstraintLayout) rootView, cardList, container,
          productList, searchContainer, searchProduct, searchProductLayout);
    }
    // For example, if productList is absent, id holds R.id.productList, the last three lookups
    // never run, and that id's resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
