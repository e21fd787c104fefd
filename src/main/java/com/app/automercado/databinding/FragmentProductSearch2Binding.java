/*
 * Declares the views of the fragment_product_search_2 layout for the data binding library, which
 * creates a concrete subclass instance for that layout ID. Each inflate and bind overload without
 * a component argument fetches the default component from DataBindingUtil. It then forwards to the
 * deprecated overload that takes the component as an Object. Subclasses locate the views and pass
 * them to the protected constructor, which stores them in final fields.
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
import com.app.automercado.ui.fragments.search.components.views.ProductSearchSuggestionView;

public abstract class FragmentProductSearch2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productSearchDepartmentRecyclerView;

  @NonNull
  public final ProductSearchSuggestionView productSearchSuggestionView;

  @NonNull
  public final LinearLayout shadowLinearLayout;

  @NonNull
  public final TextView showAllTextView;

  @NonNull
  public final View smallHeaderView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes the five views already cast to these types.
   */
  protected FragmentProductSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productSearchDepartmentRecyclerView,
      ProductSearchSuggestionView productSearchSuggestionView, LinearLayout shadowLinearLayout,
      TextView showAllTextView, View smallHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productSearchDepartmentRecyclerView = productSearchDepartmentRecyclerView;
    this.productSearchSuggestionView = productSearchSuggestionView;
    this.shadowLinearLayout = shadowLinearLayout;
    this.showAllTextView = showAllTextView;
    this.smallHeaderView = smallHeaderView;
  }

  @NonNull
  public static FragmentProductSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set with DataBindingUtil.setDefaultComponent, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, attachToRoot is handed straight to the library's
    // inflate path.
    return ViewDataBinding.<FragmentProductSearch2Binding>inflateInternal(inflater, R.layout.fragment_product_search_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentProductSearch2Binding>inflateInternal(inflater, R.layout.fragment_product_search_2, null, false, component);
  }

  @NonNull
  public static FragmentProductSearch2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearch2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, relying on the layout ID passed along
    // with the view.
    return (FragmentProductSearch2Binding)bind(component, view, R.layout.fragment_product_search_2);
  }
}
