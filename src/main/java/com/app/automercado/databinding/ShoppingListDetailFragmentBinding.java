/*
 * Binds the shopping_list_detail_fragment layout, which exposes no id'd view fields and no
 * variables; the binding serves only to inflate the layout and hold its root. The three inflate
 * forms and two bind forms each funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.shopping_list_detail_fragment. The non-deprecated ones fill in DataBindingUtil's
 * default component.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

/**
 * Data binding for shopping_list_detail_fragment.
 */
public abstract class ShoppingListDetailFragmentBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only passes the component, root and observed-field count
   * to the base class.
   */
  protected ShoppingListDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShoppingListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which then must be non-null; with
    // false, root, when present, only supplies layout params.
    return ViewDataBinding.<ShoppingListDetailFragmentBinding>inflateInternal(inflater, R.layout.shopping_list_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller is in charge of adding the returned root.
    return ViewDataBinding.<ShoppingListDetailFragmentBinding>inflateInternal(inflater, R.layout.shopping_list_detail_fragment, null, false, component);
  }

  @NonNull
  public static ShoppingListDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from this layout; the layout id tells the base
    // class which binding to create.
    return (ShoppingListDetailFragmentBinding)bind(component, view, R.layout.shopping_list_detail_fragment);
  }
}
