/*
 * Looks up the five child views of the shopping_list_product_item layout by id and keeps them,
 * with the root LinearLayout, as final fields. Both inflate forms end in bind, which either finds
 * every view or throws, so a returned binding never holds a missing view.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ShoppingListProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox productCheckbox;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPresentation;

  @NonNull
  public final TextView productPrice;

  private ShoppingListProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox productCheckbox, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPresentation,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.productCheckbox = productCheckbox;
    this.productImage = productImage;
    this.productName = productName;
    this.productPresentation = productPresentation;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the row's own root, and adds the row to the
    // parent afterwards; if attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shopping_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListProductItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so breaking out of the labelled block leaves the
    // missing one for the error message; the lookups stop at the first view not found.
    missingId: {
      id = R.id.productCheckbox;
      CheckBox productCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (productCheckbox == null) {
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

      // The root is cast to LinearLayout, so a view with any other root type throws
      // ClassCastException here.
      return new ShoppingListProductItemBinding((LinearLayout) rootView, productCheckbox,
          productImage, productName, productPresentation, productPrice);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/productPrice, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
