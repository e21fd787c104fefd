/*
 * Declares the data-binding base for the product_circle_option layout family's
 * product_credomatic_section_view: thirteen public view fields for a section with a background,
 * two logos, a title, a product RecyclerView, condition texts, a see-more row and an alert label.
 * No bindable variable accessors are declared. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). A subclass supplies the located
 * views to the protected constructor.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

public abstract class ProductCredomaticSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView conditionDescriptionTextView;

  @NonNull
  public final LinearLayout conditionLinearLayout;

  @NonNull
  public final TextView conditionTitleTextView;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final ImageView logo1ImageView;

  @NonNull
  public final ImageView logo2ImageView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final ImageView seeAllContidionIconImageView;

  @NonNull
  public final LinearLayout seeMoreLinearLayout;

  @NonNull
  public final TextView seeMoreTextView;

  @NonNull
  public final TextView titleTextView;

  protected ProductCredomaticSectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertTextView, ImageView backgroundImageView,
      TextView conditionDescriptionTextView, LinearLayout conditionLinearLayout,
      TextView conditionTitleTextView, LinearLayout footerLinearLayout, ImageView logo1ImageView,
      ImageView logo2ImageView, RecyclerView productRecyclerView,
      ImageView seeAllContidionIconImageView, LinearLayout seeMoreLinearLayout,
      TextView seeMoreTextView, TextView titleTextView) {
    // _localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects;
    // the views arrive already located and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTextView = alertTextView;
    this.backgroundImageView = backgroundImageView;
    this.conditionDescriptionTextView = conditionDescriptionTextView;
    this.conditionLinearLayout = conditionLinearLayout;
    this.conditionTitleTextView = conditionTitleTextView;
    this.footerLinearLayout = footerLinearLayout;
    this.logo1ImageView = logo1ImageView;
    this.logo2ImageView = logo2ImageView;
    this.productRecyclerView = productRecyclerView;
    this.seeAllContidionIconImageView = seeAllContidionIconImageView;
    this.seeMoreLinearLayout = seeMoreLinearLayout;
    this.seeMoreTextView = seeMoreTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ProductCredomaticSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProductCredomaticSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<ProductCredomaticSectionViewBinding>inflateInternal(inflater, R.layout.product_credomatic_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCredomaticSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProductCredomaticSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware overload with a null root and no attachment.
    return ViewDataBinding.<ProductCredomaticSectionViewBinding>inflateInternal(inflater, R.layout.product_credomatic_section_view, null, false, component);
  }

  @NonNull
  public static ProductCredomaticSectionViewBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProductCredomaticSectionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding; the cast holds because the binding generated for this
    // layout id extends this class.
    return (ProductCredomaticSectionViewBinding)bind(component, view, R.layout.product_credomatic_section_view);
  }
}
