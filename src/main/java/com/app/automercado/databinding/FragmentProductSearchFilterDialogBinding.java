/*
 * Exposes the eight views of the fragment_product_search_filter_dialog layout as final typed
 * fields. These are an apply button, three radio buttons and their RadioGroup, a close image, a
 * filter view and a RecyclerView. The static inflate overloads inflate this layout through
 * ViewDataBinding and return the binding, while the bind overloads wrap a tree inflated elsewhere.
 * The overloads without a component argument forward the DataBindingUtil default component to the
 * deprecated forms that take one. Fields are filled only by the protected constructor, in the
 * order of its parameters.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.search.components.views.ProductSearchFilterView;

/**
 * Data binding for fragment_product_search_filter_dialog.
 */
public abstract class FragmentProductSearchFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button applyFilterButton;

  /**
   * ascRadioButton, descRadioButton and relevanceRadioGroup are all RadioButton, so the
   * constructor tells them apart only by parameter position.
   */
  @NonNull
  public final RadioButton ascRadioButton;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final RadioButton descRadioButton;

  @NonNull
  public final ProductSearchFilterView discountFilterView;

  @NonNull
  public final RecyclerView productSearchFilterRecyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton relevanceRadioGroup;

  /**
   * Every view parameter is stored as given with no null check; the subclass supplies them from
   * the views it found by id.
   */
  protected FragmentProductSearchFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyFilterButton,
      RadioButton ascRadioButton,
      ImageView closeButtonImageView,
      RadioButton descRadioButton,
      ProductSearchFilterView discountFilterView,
      RecyclerView productSearchFilterRecyclerView,
      RadioGroup radioGroup,
      RadioButton relevanceRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilterButton = applyFilterButton;
    this.ascRadioButton = ascRadioButton;
    this.closeButtonImageView = closeButtonImageView;
    this.descRadioButton = descRadioButton;
    this.discountFilterView = discountFilterView;
    this.productSearchFilterRecyclerView = productSearchFilterRecyclerView;
    this.radioGroup = radioGroup;
    this.relevanceRadioGroup = relevanceRadioGroup;
  }

  @NonNull
  public static FragmentProductSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; the only difference from the four-argument overload is that
    // the caller cannot choose the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the binding's root is
    // returned without being added to it.
    return ViewDataBinding.<FragmentProductSearchFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_product_search_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSearchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentProductSearchFilterDialogBinding>inflateInternal(inflater, R.layout.fragment_product_search_filter_dialog, null, false, component);
  }

  @NonNull
  public static FragmentProductSearchFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSearchFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id so it selects this layout's binding; the cast
    // assumes the view was inflated from it.
    return (FragmentProductSearchFilterDialogBinding)bind(component, view, R.layout.fragment_product_search_filter_dialog);
  }
}
