/*
 * Gives typed access to the confirm dialog layout: a RelativeLayout root holding a close image, a
 * confirm button, and title and description text. bind looks up each child by id and fails fast,
 * naming the first id it cannot find. inflate only inflates, optionally attaches, then delegates
 * to bind.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout bottomRecover;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private FragmentConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRecover, @NonNull ImageView btnClose,
      @NonNull Button btnConfirm, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomRecover = bottomRecover;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only lends layout parameters, then adds the
    // root itself when asked.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id holding the first child that was not found.
    missingId: {
      // The root itself serves as bottomRecover, so it needs no lookup and can never be reported
      // missing.
      RelativeLayout bottomRecover = (RelativeLayout) rootView;

      id = R.id.btnClose;
      // Searches the root's descendants for the id; the checks run in field order.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentConfirmDialogBinding((RelativeLayout) rootView, bottomRecover, btnClose,
          btnConfirm, txtDescription, txtTitle);
    }
    // Turns the numeric id into its resource name. For example, a missing btnConfirm yields a
    // message ending in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
