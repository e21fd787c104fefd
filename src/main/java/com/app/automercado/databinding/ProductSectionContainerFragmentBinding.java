/*
 * Declares the data-binding holder for a product section layout: eleven view fields covering
 * background images, a title row with a see-all text, a description, the product RecyclerView and
 * a footer, plus a bindable ProductSectionContainerViewModel. The model is set through the
 * abstract setViewModel, which the concrete subclass implements so the views can react, and read
 * back through getViewModel. Inflation and binding route through ViewDataBinding with this
 * layout's id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.ProductSectionContainerViewModel;

public abstract class ProductSectionContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView backgroundImageView2;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView generalBackgroundImageView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView seeAllTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected ProductSectionContainerViewModel mViewModel;

  /**
   * Receives eleven views located by the subclass, in field order, after the three arguments
   * passed straight to ViewDataBinding.
   */
  protected ProductSectionContainerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImageView, ImageView backgroundImageView2,
      TextView descriptionTextView, LinearLayout footerLinearLayout, TextView footerTextView,
      FrameLayout frameLayout, ImageView generalBackgroundImageView, RecyclerView productList,
      TextView seeAllTextView, LinearLayout titleLinearLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.backgroundImageView2 = backgroundImageView2;
    this.descriptionTextView = descriptionTextView;
    this.footerLinearLayout = footerLinearLayout;
    this.footerTextView = footerTextView;
    this.frameLayout = frameLayout;
    this.generalBackgroundImageView = generalBackgroundImageView;
    this.productList = productList;
    this.seeAllTextView = seeAllTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the model and schedule a rebind so views driven by it, such as the
   * footer row, refresh.
   */
  public abstract void setViewModel(@Nullable ProductSectionContainerViewModel viewModel);

  @Nullable
  public ProductSectionContainerViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ProductSectionContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSectionContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the runtime builds; attachToRoot decides whether
    // inflated views join root or root only supplies layout parameters.
    return ViewDataBinding.<ProductSectionContainerFragmentBinding>inflateInternal(inflater, R.layout.product_section_container_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSectionContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSectionContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.<ProductSectionContainerFragmentBinding>inflateInternal(inflater, R.layout.product_section_container_fragment, null, false, component);
  }

  @NonNull
  public static ProductSectionContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSectionContainerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of product_section_container_fragment.
    return (ProductSectionContainerFragmentBinding)bind(component, view, R.layout.product_section_container_fragment);
  }
}
