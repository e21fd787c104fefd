/*
 * Binds the my_purchase_item layout by looking up ten children by id, among them two buttons, a
 * RecyclerView and a card view, and holding them with the LinearLayout root. Both inflate
 * overloads end in bind. bind constructs the instance only after every lookup returns a view, so
 * no field is ever null.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class MyPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout orderStatusLinearLayout;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final MaterialCardView pointMaterialCardView;

  /**
   * Typed as a LinearLayout despite its name, so only LinearLayout and View methods apply to it
   * without a cast.
   */
  @NonNull
  public final LinearLayout seeMoreButton;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; it only hands
   * over the view found in the layout.
   */
  @NonNull
  public final RecyclerView starRecyclerView;

  @NonNull
  public final TextView totalPriceTextView;

  private MyPurchaseItemBinding(@NonNull LinearLayout rootView, @NonNull Button addToCartButton,
      @NonNull Button cancelButton, @NonNull TextView dateTextView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout orderStatusLinearLayout,
      @NonNull TextView orderStatusTextView, @NonNull MaterialCardView pointMaterialCardView,
      @NonNull LinearLayout seeMoreButton, @NonNull RecyclerView starRecyclerView,
      @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.cancelButton = cancelButton;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.orderStatusLinearLayout = orderStatusLinearLayout;
    this.orderStatusTextView = orderStatusTextView;
    this.pointMaterialCardView = pointMaterialCardView;
    this.seeMoreButton = seeMoreButton;
    this.starRecyclerView = starRecyclerView;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, while bind
    // needs the item's own top view; parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_purchase_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchaseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.addToCartButton;
      // The found view is assigned to Button with no check, so a view of another class under this
      // id throws ClassCastException here instead of reaching the missing-view error.
      Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.orderStatusLinearLayout;
      LinearLayout orderStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.pointMaterialCardView;
      MaterialCardView pointMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (pointMaterialCardView == null) {
        break missingId;
      }

      id = R.id.seeMoreButton;
      LinearLayout seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.starRecyclerView;
      RecyclerView starRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (starRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor order. Several neighbours share the TextView or
      // LinearLayout type, so a swap would compile and would bind the wrong view.
      return new MyPurchaseItemBinding((LinearLayout) rootView, addToCartButton, cancelButton,
          dateTextView, descriptionTextView, orderStatusLinearLayout, orderStatusTextView,
          pointMaterialCardView, seeMoreButton, starRecyclerView, totalPriceTextView);
    }
    // For example, if starRecyclerView is missing, the eight lookups before it pass, id holds
    // R.id.starRecyclerView, and totalPriceTextView is never looked up; the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
