/*
 * Declares the abstract binding type for product_search_filter_view, holding an ImageView, a
 * MaterialCardView and a name TextView. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads reach
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component.
 * ProductSearchFilterViewBindingImpl calls the protected constructor with the three views it has
 * mapped.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.app.automercado.R;

/**
 * Data binding for product_search_filter_view.
 */
public abstract class ProductSearchFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTextView;

  /**
   * The view arguments arrive in the order imageView, materialCardView, nameTextView, and the
   * subclass must pass them in that order.
   */
  protected ProductSearchFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      MaterialCardView materialCardView,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.materialCardView = materialCardView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ProductSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ProductSearchFilterViewBinding>inflateInternal(inflater, R.layout.product_search_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created unattached.
    return ViewDataBinding.<ProductSearchFilterViewBinding>inflateInternal(inflater, R.layout.product_search_filter_view, null, false, component);
  }

  @NonNull
  public static ProductSearchFilterViewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the superclass to this type. The layout id tells the
    // superclass which layout the view belongs to.
    return (ProductSearchFilterViewBinding)bind(component, view, R.layout.product_search_filter_view);
  }
}
