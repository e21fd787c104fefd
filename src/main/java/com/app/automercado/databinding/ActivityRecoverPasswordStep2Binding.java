/*
 * Holds the views of the activity_recover_password_step2 layout: a ScrollView root, an apply
 * button, two TextInputLayout wrappers for the password and its confirmation, and the app bar.
 * bind finds each one by ID and returns them together, or throws a NullPointerException naming the
 * first ID absent from the tree. inflate only builds the layout and delegates to bind.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRecoverPasswordStep2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Only the TextInputLayout wrappers are exposed, not the edit fields inside them; their text is
   * reached through TextInputLayout.getEditText().
   */
  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  private ActivityRecoverPasswordStep2Binding(@NonNull ScrollView rootView,
      @NonNull Button btnApply, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull TextInputLayout layoutPassword, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.layoutPassword = layoutPassword;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root only when attachToParent is true; that
    // case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_recover_password_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordStep2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Views are checked in the order btnApply, confirmPasswordLayout, layoutPassword, topAppBar,
    // topBar, and the first one missing ends the search.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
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

      // Casts the root to ScrollView; a different root type throws ClassCastException here.
      return new ActivityRecoverPasswordStep2Binding((ScrollView) rootView, btnApply,
          confirmPasswordLayout, layoutPassword, topAppBar, topBar);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
