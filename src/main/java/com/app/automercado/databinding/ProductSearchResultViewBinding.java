/*
 * Declares the data-binding holder for the product search result layout, exposing five of its
 * views as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and the bind overloads go through ViewDataBinding.bind, so the
 * data-binding runtime supplies the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.ui.components.customviews.ScrollUpButtonView;
import com.app.automercado.ui.fragments.components.views.ProductServicePointView;

public abstract class ProductSearchResultViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noResultLinearLayout;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final ProductServicePointView productServicePointView;

  @NonNull
  public final ScrollUpButtonView scrollUpButtonView;

  @NonNull
  public final TextView totalResultTextView;

  /**
   * Called by the concrete subclass with views it has already located; the first three arguments
   * go to ViewDataBinding unchanged.
   */
  protected ProductSearchResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noResultLinearLayout, RecyclerView productListRecyclerView,
      ProductServicePointView productServicePointView, ScrollUpButtonView scrollUpButtonView,
      TextView totalResultTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultLinearLayout = noResultLinearLayout;
    this.productListRecyclerView = productListRecyclerView;
    this.productServicePointView = productServicePointView;
    this.scrollUpButtonView = scrollUpButtonView;
    this.totalResultTextView = totalResultTextView;
  }

  @NonNull
  public static ProductSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the new views are
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductSearchResultViewBinding>inflateInternal(inflater, R.layout.product_search_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ProductSearchResultViewBinding>inflateInternal(inflater, R.layout.product_search_result_view, null, false, component);
  }

  @NonNull
  public static ProductSearchResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchResultViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding to build, so the cast holds only
    // when view is the root of this layout.
    return (ProductSearchResultViewBinding)bind(component, view, R.layout.product_search_result_view);
  }
}
