/*
 * Binds fragment_recover_password: a RelativeLayout root with an apply Button, a close ImageView
 * and an email TextInputLayout. inflate inflates detached, optionally attaches, then calls bind.
 * bind checks btnApply, btnClose and emailLayout in that order and throws naming the first id it
 * cannot find. bottomSheetRecover is the root view itself.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, under a second name.
   */
  @NonNull
  public final RelativeLayout bottomSheetRecover;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextInputLayout emailLayout;

  private FragmentRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetRecover, @NonNull Button btnApply,
      @NonNull ImageView btnClose, @NonNull TextInputLayout emailLayout) {
    this.rootView = rootView;
    this.bottomSheetRecover = bottomSheetRecover;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.emailLayout = emailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message
    int id;
    missingId: {
      // The root cast runs before any lookup, so a wrong root type throws ClassCastException
      // before any missing view is reported.
      RelativeLayout bottomSheetRecover = (RelativeLayout) rootView;

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      // The generic lookup infers TextInputLayout from the assignment, so a view of another class
      // with this id throws ClassCastException on this line.
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      return new FragmentRecoverPasswordBinding((RelativeLayout) rootView, bottomSheetRecover,
          btnApply, btnClose, emailLayout);
    }
    // Reached only through a break, so id is the required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
