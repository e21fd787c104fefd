/*
 * View binding for product_shopping_list_view, rooted at a LinearLayout, holding eight required
 * child views: two quantity buttons, their container, an image and four text views. inflate
 * creates the tree and hands it to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all eight are found. Otherwise it throws NullPointerException
 * naming the first id in that order that had no match.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ProductShoppingListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addQtyButton;

  @NonNull
  public final LinearLayout alterQuantityButtonLinearLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPresentation;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final ImageButton removeQtyButton;

  private ProductShoppingListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addQtyButton, @NonNull LinearLayout alterQuantityButtonLinearLayout,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPresentation, @NonNull TextView productPrice,
      @NonNull TextView productQuantity, @NonNull ImageButton removeQtyButton) {
    this.rootView = rootView;
    this.addQtyButton = addQtyButton;
    this.alterQuantityButtonLinearLayout = alterQuantityButtonLinearLayout;
    this.productImage = productImage;
    this.productName = productName;
    this.productPresentation = productPresentation;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.removeQtyButton = removeQtyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductShoppingListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShoppingListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout parameters; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.product_shopping_list_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShoppingListViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path with id
    // set to the failing lookup.
    missingId: {
      id = R.id.addQtyButton;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      ImageButton addQtyButton = ViewBindings.findChildViewById(rootView, id);
      if (addQtyButton == null) {
        break missingId;
      }

      // Order matters for the message: if both alterQuantityButtonLinearLayout and productPrice
      // were absent, id would still hold alterQuantityButtonLinearLayout when the break runs, so
      // that name is reported.
      id = R.id.alterQuantityButtonLinearLayout;
      LinearLayout alterQuantityButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (alterQuantityButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPresentation;
      TextView productPresentation = ViewBindings.findChildViewById(rootView, id);
      if (productPresentation == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.removeQtyButton;
      ImageButton removeQtyButton = ViewBindings.findChildViewById(rootView, id);
      if (removeQtyButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ProductShoppingListViewBinding((LinearLayout) rootView, addQtyButton,
          alterQuantityButtonLinearLayout, productImage, productName, productPresentation,
          productPrice, productQuantity, removeQtyButton);
    }
    // Resolves the last id tried into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
