/*
 * Holds references to the two id'd views of the side_menu_view layout, a RelativeLayout and the
 * RecyclerView named sideMenuItemRecyclerView, with static factories to create the binding. The
 * inflate and bind forms end in ViewDataBinding.inflateInternal or bind with
 * R.layout.side_menu_view. That call builds the concrete binding, whose constructor supplies both
 * views. The layout has no variables, so callers work on the views directly.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

/**
 * Data binding for side_menu_view.
 */
public abstract class SideMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closeRelativeLayout;

  @NonNull
  public final RecyclerView sideMenuItemRecyclerView;

  /**
   * Both views arrive already found; the base class receives the component, root and
   * observed-field count.
   */
  protected SideMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout closeRelativeLayout,
      RecyclerView sideMenuItemRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeRelativeLayout = closeRelativeLayout;
    this.sideMenuItemRecyclerView = sideMenuItemRecyclerView;
  }

  @NonNull
  public static SideMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideMenuViewBinding>inflateInternal(inflater, R.layout.side_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<SideMenuViewBinding>inflateInternal(inflater, R.layout.side_menu_view, null, false, component);
  }

  @NonNull
  public static SideMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from side_menu_view; the cast relies on the layout id
    // selecting this binding.
    return (SideMenuViewBinding)bind(component, view, R.layout.side_menu_view);
  }
}
