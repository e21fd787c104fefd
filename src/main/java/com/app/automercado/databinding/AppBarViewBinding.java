/*
 * Gives typed access to the app_bar_view layout: a nested AppBarIconsView, the material
 * AppBarLayout and MaterialToolbar, a logo image and the toolbar's text. It can get an instance by
 * inflating the layout or by binding a view that already shows it. Each inflate and bind overload
 * passes R.layout.app_bar_view to the data binding library, which creates the concrete subclass
 * and feeds the found views into the protected constructor. The short overloads fill in the
 * default binding component.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.components.views.appbar.AppBarIconsView;

/**
 * Data binding for app_bar_view.
 */
public abstract class AppBarViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarIconsView appBarIconsView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView autoLogoImageView;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView materialToolbarTextView;

  /**
   * Stores the five views as given, in the same order the subclass reads them from its binding
   * array.
   */
  protected AppBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarIconsView appBarIconsView,
      AppBarLayout appBarLayout,
      ImageView autoLogoImageView,
      MaterialToolbar materialToolbar,
      TextView materialToolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarIconsView = appBarIconsView;
    this.appBarLayout = appBarLayout;
    this.autoLogoImageView = autoLogoImageView;
    this.materialToolbar = materialToolbar;
    this.materialToolbarTextView = materialToolbarTextView;
  }

  @NonNull
  public static AppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the root is added to the
    // supplied parent by the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarViewBinding>inflateInternal(inflater, R.layout.app_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarViewBinding>inflateInternal(inflater, R.layout.app_bar_view, null, false, component);
  }

  @NonNull
  public static AppBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from app_bar_view, because the layout id decides
    // which binding class is created.
    return (AppBarViewBinding)bind(component, view, R.layout.app_bar_view);
  }
}
