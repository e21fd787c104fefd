/*
 * Wraps the security screen layout, whose root is a LinearLayout, as a view binding. inflate
 * builds the view tree and then bind looks up the fingerprint switch, the change-password
 * container and the two app-bar views by id, keeping them in final fields. bind checks those ids
 * in a fixed order and stops at the first one missing, throwing a NullPointerException that names
 * it. A layout edit that drops or renames one of these ids therefore fails at bind time rather
 * than on first use.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial activeFingerPrintSwitchMaterial;

  @NonNull
  public final LinearLayout changePasswordContainer;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  private ActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial activeFingerPrintSwitchMaterial,
      @NonNull LinearLayout changePasswordContainer, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.activeFingerPrintSwitchMaterial = activeFingerPrintSwitchMaterial;
    this.changePasswordContainer = changePasswordContainer;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's own root; with attach set to
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so one error path serves every view.
    missingId: {
      id = R.id.activeFingerPrintSwitchMaterial;
      SwitchMaterial activeFingerPrintSwitchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (activeFingerPrintSwitchMaterial == null) {
        break missingId;
      }

      id = R.id.changePasswordContainer;
      LinearLayout changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root view of another type throws ClassCastException.
      return new ActivitySecurityBinding((LinearLayout) rootView, activeFingerPrintSwitchMaterial,
          changePasswordContainer, topAppBar, topBar);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
