/*
 * Binds the fragment_base_dialog layout into final typed fields for a dialog with a title, a
 * message, an icon, a checkbox, a confirm button and cancel text under a LinearLayout root. The
 * two inflate overloads create the tree and pass it to bind, while bind alone can wrap a tree
 * inflated elsewhere. bind resolves six ids one after another and either returns a fully populated
 * binding or throws, so it never produces a partial binding.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentBaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final CheckBox checkboxButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentBaseDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView cancelTextView, @NonNull CheckBox checkboxButton,
      @NonNull ImageView iconImageView, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cancelTextView = cancelTextView;
    this.checkboxButton = checkboxButton;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the inflated root rather than the parent. For that reason attaching is
    // left to addView after inflation instead of using the inflater's attach flag.
    View root = inflater.inflate(R.layout.fragment_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      // findChildViewById returns the view typed as this variable, so a view of another class
      // under checkboxButton fails here with ClassCastException.
      id = R.id.checkboxButton;
      CheckBox checkboxButton = ViewBindings.findChildViewById(rootView, id);
      if (checkboxButton == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentBaseDialogBinding((LinearLayout) rootView, btnConfirm, cancelTextView,
          checkboxButton, iconImageView, messageTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its full package:id/name form. A layout lacking
    // messageTextView, for instance, yields an exception whose message ends in id/messageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
