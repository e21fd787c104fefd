/*
 * Declares the data-binding type for fragment_home_shipping_method. It exposes the add-address and
 * edit-address texts, the edit-address card and a RecyclerView. Callers obtain instances only
 * through the static factories, which pass the layout id to ViewDataBinding.inflateInternal or the
 * base bind; those return the concrete binding, shown here as
 * FragmentHomeShippingMethodBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import com.app.automercado.R;

/**
 * Data binding for fragment_home_shipping_method.
 */
public abstract class FragmentHomeShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressTextView;

  @NonNull
  public final MaterialCardView editAddressCardView;

  @NonNull
  public final TextView editAddressTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the views it mapped, in the order of the parameters, plus its observable
   * count; each field is fixed from here on.
   */
  protected FragmentHomeShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressTextView,
      MaterialCardView editAddressCardView,
      TextView editAddressTextView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTextView = addAddressTextView;
    this.editAddressCardView = editAddressCardView;
    this.editAddressTextView = editAddressTextView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether root receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_home_shipping_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<FragmentHomeShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_home_shipping_method, null, false, component);
  }

  @NonNull
  public static FragmentHomeShippingMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type; a view from
    // another layout does not fit this cast.
    return (FragmentHomeShippingMethodBinding)bind(component, view, R.layout.fragment_home_shipping_method);
  }
}
