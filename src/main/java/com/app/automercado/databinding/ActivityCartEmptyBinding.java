/*
 * Declares the views of the empty-cart layout and the CartActivityViewModel variable it binds.
 * Instances are made through inflate, which inflates the layout, or through bind, which wraps an
 * already inflated view. The concrete subclass supplies setViewModel.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityCartEmptyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Button goHomeButton;

  @NonNull
  public final LinearLayout layoutCartInfo;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView undoButton;

  @NonNull
  public final RelativeLayout undoLayout;


    /**
     * Written by the subclass's setViewModel and read by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected com.app.automercado.viewmodels.CartActivityViewModel mViewModel;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount tells the base class how
   * many observation slots to reserve.
   */
  protected ActivityCartEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Button goHomeButton, LinearLayout layoutCartInfo,
      MaterialToolbar topAppBar, AppBarLayout topBar, TextView undoButton,
      RelativeLayout undoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.goHomeButton = goHomeButton;
        this.layoutCartInfo = layoutCartInfo;
        this.topAppBar = topAppBar;
        this.topBar = topBar;
        this.undoButton = undoButton;
        this.undoLayout = undoLayout;
  }

  public com.app.automercado.viewmodels.CartActivityViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.app.automercado.viewmodels.CartActivityViewModel viewModel);

  @NonNull
  public static ActivityCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with the activity_cart_empty layout; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ActivityCartEmptyBinding>inflateInternal(inflater, com.app.automercado.R.layout.activity_cart_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached (null root, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartEmptyBinding>inflateInternal(inflater, com.app.automercado.R.layout.activity_cart_empty, null, false, component);
  }

  public static ActivityCartEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_cart_empty layout.
    return (ActivityCartEmptyBinding)bind(component, view, com.app.automercado.R.layout.activity_cart_empty);
  }
}
