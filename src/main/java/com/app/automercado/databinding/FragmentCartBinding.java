/*
 * Declares the data binding type for fragment_cart: seven view fields, one of which is the nested
 * binding of an included layout. The static inflate and bind methods do not build the object
 * themselves. They defer to the ViewDataBinding helpers with a layout id, and those helpers return
 * the concrete binding for that layout. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.cart.components.views.CartEmptyContentView;
import com.app.automercado.ui.fragments.cart.components.views.SpecialCommentWarningView;

/**
 * Data binding for fragment_cart.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final CartEmptyContentView cartEmptyView;

  @NonNull
  public final RecyclerView cartItemRecyclerView;

  @NonNull
  public final LinearLayout clearCartLinearLayout;

  @NonNull
  public final LinearLayout createShoppingListLinearLayout;

  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final SpecialCommentWarningView specialCommentWarningView;

  /**
   * This field holds a binding for the included special-order layout rather than a plain view, so
   * its own children are reached through it.
   */
  @NonNull
  public final SpecialOrderWarningBinding specialOrderLayout;

  /**
   * Subclasses pass their views in this order. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartEmptyContentView cartEmptyView,
      RecyclerView cartItemRecyclerView,
      LinearLayout clearCartLinearLayout,
      LinearLayout createShoppingListLinearLayout,
      NestedScrollView mainNestedScrollView,
      SpecialCommentWarningView specialCommentWarningView,
      SpecialOrderWarningBinding specialOrderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartEmptyView = cartEmptyView;
    this.cartItemRecyclerView = cartItemRecyclerView;
    this.clearCartLinearLayout = clearCartLinearLayout;
    this.createShoppingListLinearLayout = createShoppingListLinearLayout;
    this.mainNestedScrollView = mainNestedScrollView;
    this.specialCommentWarningView = specialCommentWarningView;
    this.specialOrderLayout = specialOrderLayout;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cart and returns the binding registered for it.
    // When attachToRoot is true, root is the container it is attached to.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root detached from any container.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to FragmentCartBinding. The view must come from
    // fragment_cart, or no binding of this type is found.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
