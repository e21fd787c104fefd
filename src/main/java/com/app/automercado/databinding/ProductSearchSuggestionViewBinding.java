/*
 * Declares the data-binding holder for the product search suggestion layout: a text input with its
 * edit field, and a card holding the suggestion RecyclerView. Inflating or binding goes through
 * ViewDataBinding with this layout's id, and the runtime picks the concrete subclass; overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The fields are final and set once
 * in the constructor from views the subclass has already located.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProductSearchSuggestionViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView productListSuggestionMaterialCardView;

  @NonNull
  public final RecyclerView productListSuggestionRecyclerView;

  @NonNull
  public final TextInputEditText searchProductTextInputEditText;

  @NonNull
  public final TextInputLayout searchProductTextInputLayout;

  /**
   * The first three arguments pass to ViewDataBinding unchanged; the remaining ones are the
   * located views in field order.
   */
  protected ProductSearchSuggestionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView productListSuggestionMaterialCardView,
      RecyclerView productListSuggestionRecyclerView,
      TextInputEditText searchProductTextInputEditText,
      TextInputLayout searchProductTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productListSuggestionMaterialCardView = productListSuggestionMaterialCardView;
    this.productListSuggestionRecyclerView = productListSuggestionRecyclerView;
    this.searchProductTextInputEditText = searchProductTextInputEditText;
    this.searchProductTextInputLayout = searchProductTextInputLayout;
  }

  @NonNull
  public static ProductSearchSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot true the inflated views join root; with false, root only
    // shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductSearchSuggestionViewBinding>inflateInternal(inflater, R.layout.product_search_suggestion_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSearchSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ProductSearchSuggestionViewBinding>inflateInternal(inflater, R.layout.product_search_suggestion_view, null, false, component);
  }

  @NonNull
  public static ProductSearchSuggestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchSuggestionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build; the cast only holds when view is the
    // root of this layout.
    return (ProductSearchSuggestionViewBinding)bind(component, view, R.layout.product_search_suggestion_view);
  }
}
