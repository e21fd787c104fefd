/*
 * Holds the card and name views of R.layout.product_category_filter_view; no data variables are
 * declared, so there are no setters and the binding only gives callers typed views. The inflate
 * overloads create a new view from that layout, optionally attached to a parent, and bind wraps
 * one inflated elsewhere. The shorter forms only add DataBindingUtil's default component before
 * delegating.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ProductCategoryFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Views arrive already located in the inflated layout, and the local field count passes straight
   * to the base class.
   */
  protected ProductCategoryFilterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView materialCardView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCardView = materialCardView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ProductCategoryFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ProductCategoryFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate ends here, with the layout id fixed to
    // product_category_filter_view.
    return ViewDataBinding.<ProductCategoryFilterViewBinding>inflateInternal(inflater, R.layout.product_category_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCategoryFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is never attached and the caller must add getRoot() where
    // it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ProductCategoryFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCategoryFilterViewBinding>inflateInternal(inflater, R.layout.product_category_filter_view, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static ProductCategoryFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ProductCategoryFilterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductCategoryFilterViewBinding)bind(component, view, R.layout.product_category_filter_view);
  }
}
