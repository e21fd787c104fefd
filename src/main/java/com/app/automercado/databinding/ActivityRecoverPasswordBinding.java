/*
 * Holds the six views of the activity_recover_password layout: a ScrollView root, two buttons, a
 * password field with its TextInputLayout, and the app bar. inflate produces the tree and bind
 * checks each view by ID in a fixed order. bind returns a filled instance or throws a
 * NullPointerException that names the first missing ID. This class only keeps references; it
 * attaches no listeners and reads no input.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReSend;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * The editable field itself, distinct from layoutPassword, which is the surrounding
   * TextInputLayout; the typed text lives in this view.
   */
  @NonNull
  public final TextInputEditText txtPassword;

  private ActivityRecoverPasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnApply,
      @NonNull Button btnReSend, @NonNull TextInputLayout layoutPassword,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar,
      @NonNull TextInputEditText txtPassword) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReSend = btnReSend;
    this.layoutPassword = layoutPassword;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does it when asked, and it throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks run in the order btnApply, btnReSend, layoutPassword, topAppBar, topBar, txtPassword;
    // if several views are missing, only the first is reported.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReSend;
      Button btnReSend = ViewBindings.findChildViewById(rootView, id);
      if (btnReSend == null) {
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

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityRecoverPasswordBinding((ScrollView) rootView, btnApply, btnReSend,
          layoutPassword, topAppBar, topBar, txtPassword);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
