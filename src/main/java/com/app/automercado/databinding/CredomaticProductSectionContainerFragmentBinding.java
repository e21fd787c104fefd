/*
 * Gives typed access to a product section layout and holds one bindable view model. The seven
 * views are an alert text, a background image, a condition container with its title, the product
 * RecyclerView, a see-more container and a title text. Instances come from inflating the layout or
 * binding an existing view, and the data binding library creates the concrete subclass through
 * each overload. The subclass implements setViewModel, and getViewModel returns whatever was last
 * stored in mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.CredomaticProductSectionContainerViewModel;

/**
 * Data binding for credomatic_product_section_container_fragment with the variable viewModel.
 */
public abstract class CredomaticProductSectionContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout conditionLinearLayout;

  @NonNull
  public final TextView conditionTitleTextView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LinearLayout seeMoreLinearLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Marked bindable so a change to it can be announced to the binding; it stays null until
   * setViewModel is called with a value.
   */
  @Bindable
  protected CredomaticProductSectionContainerViewModel mViewModel;

  /**
   * Stores the seven views in the order the subclass supplies them; the view model is not passed
   * here and starts as null.
   */
  protected CredomaticProductSectionContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTextView,
      ImageView backgroundImageView,
      LinearLayout conditionLinearLayout,
      TextView conditionTitleTextView,
      RecyclerView productList,
      LinearLayout seeMoreLinearLayout,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTextView = alertTextView;
    this.backgroundImageView = backgroundImageView;
    this.conditionLinearLayout = conditionLinearLayout;
    this.conditionTitleTextView = conditionTitleTextView;
    this.productList = productList;
    this.seeMoreLinearLayout = seeMoreLinearLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Subclasses store the value in mViewModel and decide how the layout reacts; null is accepted.
   */
  public abstract void setViewModel(@Nullable CredomaticProductSectionContainerViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was set yet.
   */
  @Nullable
  public CredomaticProductSectionContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CredomaticProductSectionContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and leaves parent and attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CredomaticProductSectionContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout's id, so each overload returns the same concrete binding
    // type.
    return ViewDataBinding.<CredomaticProductSectionContainerFragmentBinding>inflateInternal(inflater, R.layout.credomatic_product_section_container_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CredomaticProductSectionContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CredomaticProductSectionContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated root gets no layout params from any container.
    return ViewDataBinding.<CredomaticProductSectionContainerFragmentBinding>inflateInternal(inflater, R.layout.credomatic_product_section_container_fragment, null, false, component);
  }

  @NonNull
  public static CredomaticProductSectionContainerFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component for the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CredomaticProductSectionContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so view must come from this fragment's layout; the view model
    // still has to be set afterwards.
    return (CredomaticProductSectionContainerFragmentBinding)bind(component, view, R.layout.credomatic_product_section_container_fragment);
  }
}
