/*
 * Holds the views of the fragment_notification_dialog layout, whose root is a LinearLayout: an
 * action button, an action text, a close image, an icon, a message and a title. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked, and
 * then call bind. bind finds the six views by id in that order. It either builds the holder with
 * all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_notification_dialog: the views its callers look up.
 */
public final class FragmentNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView actionTextTextView;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentNotificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton,
      @NonNull TextView actionTextTextView,
      @NonNull ImageView closeButtonImageView,
      @NonNull ImageView iconImageView,
      @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionTextTextView = actionTextTextView;
    this.closeButtonImageView = closeButtonImageView;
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
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the returned root as the dialog
    // layout itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path reports the id that was being searched for
    // when the break happened.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionTextTextView;
      TextView actionTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextTextView == null) {
        break missingId;
      }

      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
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

      // Reached only when all six lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentNotificationDialogBinding((LinearLayout) rootView, actionButton, actionTextTextView, closeButtonImageView, iconImageView, messageTextView, titleTextView);
    }
    // For example, a layout without closeButtonImageView fails at the third lookup, and the
    // message ends with id/closeButtonImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
