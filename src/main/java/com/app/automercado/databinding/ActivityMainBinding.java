/*
 * Abstract data-binding base for activity_main. It holds the drawer, scroll view, navigation view
 * and app bar, plus child bindings for three included layouts: loader, main toolbar and tab menu.
 * It also carries a viewmodel variable that a subclass sets. Its static inflate and bind overloads
 * all end in inflateInternal or the base bind with R.layout.activity_main, using DataBindingUtil's
 * default component when none is passed.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.MainActivitySharedViewModel;

/**
 * Data binding for activity_main with the variable viewmodel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  /**
   * A child binding for the included loader layout rather than a view; callers reach the loader's
   * views through it.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final MainToolbarBinding mainToolbar;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final TabMenuBinding tab;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it, or null when none has been
   * set.
   */
  @Bindable
  protected MainActivitySharedViewModel mViewmodel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer,
      LoaderBinding mainLoading,
      NestedScrollView mainScroll,
      MainToolbarBinding mainToolbar,
      NavigationView navigation,
      TabMenuBinding tab,
      AppBarLayout topBar) {
    // Passes the observable-slot count to ViewDataBinding first, then keeps references to the
    // views and child bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.mainLoading = mainLoading;
    this.mainScroll = mainScroll;
    this.mainToolbar = mainToolbar;
    this.navigation = navigation;
    this.tab = tab;
    this.topBar = topBar;
  }

  public abstract void setViewmodel(@Nullable MainActivitySharedViewModel viewmodel);

  @Nullable
  public MainActivitySharedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag is passed through, so the inflated layout is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout stays detached until the caller adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_main; the base bind's result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
