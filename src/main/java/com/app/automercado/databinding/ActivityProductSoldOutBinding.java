/*
 * Holds direct references to the views of the activity_product_sold_out layout, so callers can
 * reach them without looking them up. A binding comes either from inflate, which builds the layout
 * and passes its root to bind, or from bind on an existing view tree. bind finds every child by ID
 * and calls the private constructor only once all of them are present. The root must be a
 * ConstraintLayout, and the fields cannot change after construction.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ActivityProductSoldOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartTotalItemText;

  @NonNull
  public final TextView cartTotalPriceText;

  @NonNull
  public final Button checkOutButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutConfirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityProductSoldOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartTotalItemText, @NonNull TextView cartTotalPriceText,
      @NonNull Button checkOutButton, @NonNull ImageView closeButton, @NonNull View divider,
      @NonNull LinearLayout layoutConfirmButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cartTotalItemText = cartTotalItemText;
    this.cartTotalPriceText = cartTotalPriceText;
    this.checkOutButton = checkOutButton;
    this.closeButton = closeButton;
    this.divider = divider;
    this.layoutConfirmButton = layoutConfirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is false here and done by hand below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_product_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSoldOutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the first view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view stops the search. For example, if
      // divider is absent, the four earlier lookups pass, the block exits with id set to
      // R.id.divider, and recyclerView is never checked.
      id = R.id.cartTotalItemText;
      TextView cartTotalItemText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalItemText == null) {
        break missingId;
      }

      id = R.id.cartTotalPriceText;
      TextView cartTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPriceText == null) {
        break missingId;
      }

      id = R.id.checkOutButton;
      Button checkOutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutConfirmButton;
      LinearLayout layoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityProductSoldOutBinding((ConstraintLayout) rootView, cartTotalItemText,
          cartTotalPriceText, checkOutButton, closeButton, divider, layoutConfirmButton,
          recyclerView);
    }
    // Turns the failing ID back into its resource name, so the exception names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
