/*
 * Gives typed access to the bottom navigation layout, whose twelve views fall into four groups:
 * home, list, profile and purchase. Each group has an ImageButton, a LinearLayout and a TextView.
 * Instances come from inflating bottom_navigation_bar_view or from binding a view that already
 * shows it, and every overload passes that layout id to the data binding library. The library
 * constructs the concrete subclass, which locates the views and hands them to the protected
 * constructor in that group order.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

/**
 * Data binding for bottom_navigation_bar_view.
 */
public abstract class BottomNavigationBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton homeImageButton;

  @NonNull
  public final LinearLayout homeLinearLayout;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final ImageButton listImageButton;

  @NonNull
  public final LinearLayout listLinearLayout;

  @NonNull
  public final TextView listTextView;

  @NonNull
  public final ImageButton profileImageButton;

  @NonNull
  public final LinearLayout profileLinearLayout;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final ImageButton purchaseImageButton;

  @NonNull
  public final LinearLayout purchaseLinearLayout;

  @NonNull
  public final TextView purchaseTextView;

  /**
   * The parameter order is group by group, with button, container and label in each, and the
   * subclass must pass its array slots in exactly this order.
   */
  protected BottomNavigationBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton homeImageButton,
      LinearLayout homeLinearLayout,
      TextView homeTextView,
      ImageButton listImageButton,
      LinearLayout listLinearLayout,
      TextView listTextView,
      ImageButton profileImageButton,
      LinearLayout profileLinearLayout,
      TextView profileTextView,
      ImageButton purchaseImageButton,
      LinearLayout purchaseLinearLayout,
      TextView purchaseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeImageButton = homeImageButton;
    this.homeLinearLayout = homeLinearLayout;
    this.homeTextView = homeTextView;
    this.listImageButton = listImageButton;
    this.listLinearLayout = listLinearLayout;
    this.listTextView = listTextView;
    this.profileImageButton = profileImageButton;
    this.profileLinearLayout = profileLinearLayout;
    this.profileTextView = profileTextView;
    this.purchaseImageButton = purchaseImageButton;
    this.purchaseLinearLayout = purchaseLinearLayout;
    this.purchaseTextView = purchaseTextView;
  }

  @NonNull
  public static BottomNavigationBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and keeps the caller's choice of parent and attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomNavigationBarViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // someone adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads, so each path yields the same concrete
    // binding type.
    return ViewDataBinding.<BottomNavigationBarViewBinding>inflateInternal(inflater, R.layout.bottom_navigation_bar_view, null, false, component);
  }

  @NonNull
  public static BottomNavigationBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from bottom_navigation_bar_view; another layout
    // produces another binding class.
    return (BottomNavigationBarViewBinding)bind(component, view, R.layout.bottom_navigation_bar_view);
  }
}
