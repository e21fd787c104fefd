/*
 * Finds the separator view and the SideMenuItemView inside one side_menu_item_adapter_item row and
 * keeps them with the root LinearLayout. Every inflate goes through bind, so a binding exists only
 * when both views were found.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.components.views.sidemenu.SideMenuItemView;

public final class SideMenuItemAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final SideMenuItemView sideMenuItemView;

  private SideMenuItemAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSeparatorView, @NonNull SideMenuItemView sideMenuItemView) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.sideMenuItemView = sideMenuItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuItemAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuItemAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the parent still supplies layout parameters while bind
    // gets the row's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.side_menu_item_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuItemAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks the two ids in order and stops at the first one missing, leaving id on it so the
    // exception names it. A root that is not a LinearLayout fails the cast below.
    missingId: {
      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.sideMenuItemView;
      SideMenuItemView sideMenuItemView = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuItemView == null) {
        break missingId;
      }

      return new SideMenuItemAdapterItemBinding((LinearLayout) rootView, bottomSeparatorView,
          sideMenuItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
