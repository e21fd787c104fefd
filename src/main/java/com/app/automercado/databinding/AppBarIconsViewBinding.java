/*
 * Gives typed access to four views of the app_bar_icons_view layout: the cart frame, the search
 * image, and the cart number container with its text. It can get an instance by inflating that
 * layout or by attaching to a view that already shows it. Every inflate and bind overload ends in
 * the data binding library with R.layout.app_bar_icons_view; the library builds the concrete
 * subclass, finds the views and passes them to the protected constructor. The overloads without a
 * component argument supply the library's default component.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

/**
 * Data binding for app_bar_icons_view.
 */
public abstract class AppBarIconsViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonCartFrameLayout;

  @NonNull
  public final ImageView buttonSearchImageView;

  @NonNull
  public final LinearLayout cartNumberLinearLayout;

  @NonNull
  public final TextView cartNumberTextView;

  /**
   * Only stores the views it receives, since the subclass finds them; _localFieldCount tells the
   * base class how many observable fields it must watch.
   */
  protected AppBarIconsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonCartFrameLayout,
      ImageView buttonSearchImageView,
      LinearLayout cartNumberLinearLayout,
      TextView cartNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCartFrameLayout = buttonCartFrameLayout;
    this.buttonSearchImageView = buttonSearchImageView;
    this.cartNumberLinearLayout = cartNumberLinearLayout;
    this.cartNumberTextView = cartNumberTextView;
  }

  @NonNull
  public static AppBarIconsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarIconsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarIconsViewBinding>inflateInternal(inflater, R.layout.app_bar_icons_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarIconsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the inflated root gets no layout params from
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarIconsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarIconsViewBinding>inflateInternal(inflater, R.layout.app_bar_icons_view, null, false, component);
  }

  @NonNull
  public static AppBarIconsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarIconsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id and casts it, so view must come from
    // app_bar_icons_view.
    return (AppBarIconsViewBinding)bind(component, view, R.layout.app_bar_icons_view);
  }
}
