/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding root and holds the one required RecyclerView. inflate adds the
 * layout's content to the parent and then hands that parent to bind, which looks the RecyclerView
 * up among its descendants and fails fast when it is absent.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ProductSearchPaginatorGridViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView productListRecyclerView;

  private ProductSearchPaginatorGridViewBinding(@NonNull View rootView,
      @NonNull RecyclerView productListRecyclerView) {
    this.rootView = rootView;
    this.productListRecyclerView = productListRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchPaginatorGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated content is attached to it and it is then used as
    // the root for the lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.product_search_paginator_grid_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductSearchPaginatorGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.productListRecyclerView;
      RecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      return new ProductSearchPaginatorGridViewBinding(rootView, productListRecyclerView);
    }
    // Reached only when the lookup returned null; id still holds the resource id that failed, so
    // its name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
