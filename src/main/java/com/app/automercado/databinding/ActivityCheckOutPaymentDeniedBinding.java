/*
 * Binds the payment-denied layout: a root LinearLayout holding a Lottie animation view, an image
 * view, two text views and a back button. inflate creates the tree and forwards its root to bind.
 * bind resolves the five children by ID in declaration order, stops at the first one that is
 * missing and throws a NullPointerException whose message carries that ID's resource name. The
 * constructor is private, so every instance comes from bind with all fields non-null.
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

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for activity_check_out_payment_denied: the views its callers look up.
 */
public final class ActivityCheckOutPaymentDeniedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView pendingImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtMessage;

  private ActivityCheckOutPaymentDeniedBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull Button backButton,
      @NonNull ImageView pendingImageView,
      @NonNull TextView titleTextView,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backButton = backButton;
    this.pendingImageView = pendingImageView;
    this.titleTextView = titleTextView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutPaymentDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutPaymentDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_out_payment_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutPaymentDeniedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break; e.g. if backButton
    // is absent, id still holds R.id.backButton when the message is built.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pendingImageView;
      ImageView pendingImageView = ViewBindings.findChildViewById(rootView, id);
      if (pendingImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new ActivityCheckOutPaymentDeniedBinding((LinearLayout) rootView, animationView, backButton, pendingImageView, titleTextView, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full resource name, which is appended to the
    // fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
