/*
 * Declares the six view fields of fragment_my_list for the data binding library, along with the
 * static factories that produce a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_list, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The library returns the concrete subclass, which calls
 * the protected constructor with the views it located.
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
 * Data binding for fragment_my_list.
 */
public abstract class FragmentMyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView digitalImageView;

  @NonNull
  public final TextView digitalTextView;

  @NonNull
  public final ImageView physicalImageView;

  @NonNull
  public final TextView physicalTextView;

  @NonNull
  public final Button showShoppingListAssistantButton;

  @NonNull
  public final Button showShoppingListButton;

  /**
   * Parameters arrive in the order in which FragmentMyListBindingImpl passes its slots 1 to 6.
   * That subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected FragmentMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView digitalImageView,
      TextView digitalTextView,
      ImageView physicalImageView,
      TextView physicalTextView,
      Button showShoppingListAssistantButton,
      Button showShoppingListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitalImageView = digitalImageView;
    this.digitalTextView = digitalTextView;
    this.physicalImageView = physicalImageView;
    this.physicalTextView = physicalTextView;
    this.showShoppingListAssistantButton = showShoppingListAssistantButton;
    this.showShoppingListButton = showShoppingListButton;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is standalone inflation: the result has no parent and no container layout params.
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, null, false, component);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, and the cast holds only when view is the root of
    // an inflated fragment_my_list.
    return (FragmentMyListBinding)bind(component, view, R.layout.fragment_my_list);
  }
}
