/*
 * Binds the subscription cancel dialog layout, whose root is a MaterialCardView, to a cancel
 * Button and a keep control typed as TextView. inflate builds the tree and passes it to bind. bind
 * looks up both children in turn and either returns a binding holding them or throws, naming the
 * first missing id.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPlanASubscriptionCancelDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button subscriptionCancelButton;

  /**
   * Typed as TextView rather than Button, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView subscriptionKeepButton;

  private FragmentPlanASubscriptionCancelDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull Button subscriptionCancelButton, @NonNull TextView subscriptionKeepButton) {
    this.rootView = rootView;
    this.subscriptionCancelButton = subscriptionCancelButton;
    this.subscriptionKeepButton = subscriptionKeepButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanASubscriptionCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanASubscriptionCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_a_subscription_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanASubscriptionCancelDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.subscriptionCancelButton;
      Button subscriptionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelButton == null) {
        break missingId;
      }

      id = R.id.subscriptionKeepButton;
      TextView subscriptionKeepButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionKeepButton == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a MaterialCardView; a LinearLayout or any other root
      // type throws ClassCastException.
      return new FragmentPlanASubscriptionCancelDialogBinding((MaterialCardView) rootView,
          subscriptionCancelButton, subscriptionKeepButton);
    }
    // If subscriptionCancelButton is missing, id still holds its value here and
    // subscriptionKeepButton was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
