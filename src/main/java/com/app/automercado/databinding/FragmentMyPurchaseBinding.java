/*
 * Holds the views of the fragment_my_purchase layout for data binding: an image, a purchase button
 * and a text view for the digital option, and the same trio for the physical one. No variables are
 * declared, so callers only read the view fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my_purchase. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

/**
 * Data binding for fragment_my_purchase.
 */
public abstract class FragmentMyPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView digitalImageView;

  @NonNull
  public final Button digitalPurchaseButton;

  @NonNull
  public final TextView digitalTextView;

  @NonNull
  public final ImageView physicalImageView;

  @NonNull
  public final Button physicalPurchaseButton;

  @NonNull
  public final TextView physicalTextView;

  /**
   * Only a subclass can build an instance. It passes the binding component, root view and local
   * field count to ViewDataBinding first, then the six views, each stored once in its final field.
   * Several parameters share a type, so a swapped argument would compile but put a view in the
   * wrong field.
   */
  protected FragmentMyPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView digitalImageView,
      Button digitalPurchaseButton,
      TextView digitalTextView,
      ImageView physicalImageView,
      Button physicalPurchaseButton,
      TextView physicalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitalImageView = digitalImageView;
    this.digitalPurchaseButton = digitalPurchaseButton;
    this.digitalTextView = digitalTextView;
    this.physicalImageView = physicalImageView;
    this.physicalPurchaseButton = physicalPurchaseButton;
    this.physicalTextView = physicalTextView;
  }

  @NonNull
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPurchaseBinding>inflateInternal(inflater, R.layout.fragment_my_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentMyPurchaseBinding>inflateInternal(inflater, R.layout.fragment_my_purchase, null, false, component);
  }

  @NonNull
  public static FragmentMyPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_purchase, so the binding found for
    // it has this type.
    return (FragmentMyPurchaseBinding)bind(component, view, R.layout.fragment_my_purchase);
  }
}
