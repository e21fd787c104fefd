/*
 * Gives callers typed access to the eight id-bearing views of fragment_shipping_method: an
 * auto-complete field, two text views, two cards, a toolbar, a list and a button. A concrete
 * subclass finds the views and passes them to the constructor, which stores them in final fields.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads cast the result of ViewDataBinding.bind. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import com.app.automercado.R;

/**
 * Data binding for fragment_shipping_method.
 */
public abstract class FragmentShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView contactTextView;

  @NonNull
  public final TextView expressWarningTextView;

  @NonNull
  public final MaterialCardView freeShippingMaterialCardView;

  @NonNull
  public final TextView freeShippingTextView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final MaterialCardView paymentKmMaterialCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button savePurchaseMethodButton;

  /**
   * Arguments are assigned in parameter order, and the subclass passes them straight from array
   * slots 1 to 8, so a change to this order must be matched there.
   */
  protected FragmentShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView contactTextView,
      TextView expressWarningTextView,
      MaterialCardView freeShippingMaterialCardView,
      TextView freeShippingTextView,
      MaterialToolbar materialToolbar,
      MaterialCardView paymentKmMaterialCardView,
      RecyclerView recyclerView,
      Button savePurchaseMethodButton) {
    // Must run before the field assignments, as Java requires for super calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTextView = contactTextView;
    this.expressWarningTextView = expressWarningTextView;
    this.freeShippingMaterialCardView = freeShippingMaterialCardView;
    this.freeShippingTextView = freeShippingTextView;
    this.materialToolbar = materialToolbar;
    this.paymentKmMaterialCardView = paymentKmMaterialCardView;
    this.recyclerView = recyclerView;
    this.savePurchaseMethodButton = savePurchaseMethodButton;
  }

  @NonNull
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument form inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates; the type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_shipping_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentShippingMethodBinding>inflateInternal(inflater, R.layout.fragment_shipping_method, null, false, component);
  }

  @NonNull
  public static FragmentShippingMethodBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_shipping_method, because bind chooses
    // the binding class by that layout id.
    return (FragmentShippingMethodBinding)bind(component, view, R.layout.fragment_shipping_method);
  }
}
