/*
 * Wraps a layout whose root is itself a ProductCategoryFilterView, so getRoot and
 * productCategoryFilterView return the same object. inflate always builds the view detached and
 * then calls bind, which checks the root and casts it.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.search.components.views.ProductCategoryFilterView;

public final class ProductCategoryFilterItemBinding implements ViewBinding {
  @NonNull
  private final ProductCategoryFilterView rootView;

  @NonNull
  public final ProductCategoryFilterView productCategoryFilterView;

  private ProductCategoryFilterItemBinding(@NonNull ProductCategoryFilterView rootView,
      @NonNull ProductCategoryFilterView productCategoryFilterView) {
    this.rootView = rootView;
    this.productCategoryFilterView = productCategoryFilterView;
  }

  @Override
  @NonNull
  public ProductCategoryFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs, and attaching is done
    // by hand; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_category_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryFilterItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null view is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a ProductCategoryFilterView, for
    // example a root from another layout.
    ProductCategoryFilterView productCategoryFilterView = (ProductCategoryFilterView) rootView;

    return new ProductCategoryFilterItemBinding((ProductCategoryFilterView) rootView,
        productCategoryFilterView);
  }
}
