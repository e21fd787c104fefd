/*
 * Holds typed references to the five views of the side_menu_item_view layout for the data binding
 * library. It declares no variables, so there is no setter and nothing to observe. When no
 * component is given, the static inflate and bind methods supply the default binding component.
 * They pass the layout id to ViewDataBinding, which builds the concrete subclass and gives its
 * looked-up views to the protected constructor.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public abstract class SideMenuItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout newLinearLayout;

  @NonNull
  public final TextView newTextView;

  protected SideMenuItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, MaterialCardView materialCardView, TextView nameTextView,
      LinearLayout newLinearLayout, TextView newTextView) {
    // The subclass passes 0 here because it observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.materialCardView = materialCardView;
    this.nameTextView = nameTextView;
    this.newLinearLayout = newLinearLayout;
    this.newTextView = newTextView;
  }

  @NonNull
  public static SideMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SideMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true, as with LayoutInflater.
    return ViewDataBinding.<SideMenuItemViewBinding>inflateInternal(inflater, R.layout.side_menu_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SideMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SideMenuItemViewBinding>inflateInternal(inflater, R.layout.side_menu_item_view, null, false, component);
  }

  @NonNull
  public static SideMenuItemViewBinding bind(@NonNull View view) {
    // Wraps an already inflated side_menu_item_view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SideMenuItemViewBinding)bind(component, view, R.layout.side_menu_item_view);
  }
}
