/*
 * Gives callers typed access to the home purchase-method layout: the add-address and edit-address
 * texts, the edit-address card, a mini-map view and a RecyclerView, under a LinearLayout root.
 * inflate builds the tree detached, attaches it to parent if asked, and hands it to bind. bind
 * looks up five views in a fixed order and throws for the first one missing, so a returned binding
 * has every field non-null.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.app.automercado.R;

/**
 * View binding for fragment_home_purchase_method: the views its callers look up.
 */
public final class FragmentHomePurchaseMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressTextView;

  @NonNull
  public final MaterialCardView editAddressCardView;

  @NonNull
  public final TextView editAddressTextView;

  /**
   * Typed as plain View, so any kind of view with id miniMapView satisfies the lookup; callers
   * must cast it to use anything more specific.
   */
  @NonNull
  public final View miniMapView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomePurchaseMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddressTextView,
      @NonNull MaterialCardView editAddressCardView,
      @NonNull TextView editAddressTextView,
      @NonNull View miniMapView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addAddressTextView = addAddressTextView;
    this.editAddressCardView = editAddressCardView;
    this.editAddressTextView = editAddressTextView;
    this.miniMapView = miniMapView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePurchaseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's own root, then added manually. Passing parent
    // still lets the inflater build matching layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_purchase_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePurchaseMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order addAddressTextView, editAddressCardView, editAddressTextView,
    // miniMapView, recyclerView. id always holds the id being searched, so the exception names the
    // first missing one, not every missing one.
    missingId: {
      id = R.id.addAddressTextView;
      TextView addAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTextView == null) {
        break missingId;
      }

      id = R.id.editAddressCardView;
      MaterialCardView editAddressCardView = ViewBindings.findChildViewById(rootView, id);
      if (editAddressCardView == null) {
        break missingId;
      }

      id = R.id.editAddressTextView;
      TextView editAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (editAddressTextView == null) {
        break missingId;
      }

      id = R.id.miniMapView;
      View miniMapView = ViewBindings.findChildViewById(rootView, id);
      if (miniMapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five views are found. The cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentHomePurchaseMethodBinding((LinearLayout) rootView, addAddressTextView, editAddressCardView, editAddressTextView, miniMapView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
