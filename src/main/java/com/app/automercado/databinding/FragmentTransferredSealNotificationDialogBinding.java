/*
 * Collects the root LinearLayout and six child views of the
 * fragment_transferred_seal_notification_dialog layout into one object. These are a close button,
 * a close image, and text views for profile, sender, title and seal total. Instances come only
 * from bind, either directly or after one of the inflate overloads has inflated the layout. bind
 * resolves the children in a fixed order and aborts with a NullPointerException naming the first
 * id it cannot find.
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
 * View binding for fragment_transferred_seal_notification_dialog: the views its callers look up.
 */
public final class FragmentTransferredSealNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final TextView senderTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalSealTextView;

  /**
   * The constructor is private, so bind is the only place that creates instances, and bind passes
   * only non-null views.
   */
  private FragmentTransferredSealNotificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton,
      @NonNull ImageView closeImageView,
      @NonNull TextView profileTextView,
      @NonNull TextView senderTextView,
      @NonNull TextView titleTextView,
      @NonNull TextView totalSealTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeImageView = closeImageView;
    this.profileTextView = profileTextView;
    this.senderTextView = senderTextView;
    this.titleTextView = titleTextView;
    this.totalSealTextView = totalSealTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferredSealNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferredSealNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. It is attached only when attachToParent is true, in
    // which case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_transferred_seal_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferredSealNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order and the first null ends the search. For example, if
    // both senderTextView and titleTextView are missing, only senderTextView is reported, because
    // the search stops before titleTextView is tried.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.profileTextView;
      TextView profileTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileTextView == null) {
        break missingId;
      }

      id = R.id.senderTextView;
      TextView senderTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalSealTextView;
      TextView totalSealTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSealTextView == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentTransferredSealNotificationDialogBinding((LinearLayout) rootView, closeButton, closeImageView, profileTextView, senderTextView, titleTextView, totalSealTextView);
    }
    // The id left over from the failed step is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
