/*
 * Binds the subscription confirmation layout, rooted at a LinearLayout, to typed fields for six
 * TextViews and one MaterialCardView inside it. The inflate overloads produce the tree from
 * R.layout.fragment_plan_a_subscription_confirmation and pass it to bind. bind looks up the seven
 * children one after another. The private constructor receives them only after every lookup has
 * returned a view.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPlanASubscriptionConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final TextView orderTextView;

  /**
   * A MaterialCardView nested inside the tree. It is distinct from the root, which stays a
   * LinearLayout.
   */
  @NonNull
  public final MaterialCardView orderTrialTimeMaterialCardView;

  @NonNull
  public final TextView paymentStartTextView;

  @NonNull
  public final TextView taxTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView trialDateTextView;

  private FragmentPlanASubscriptionConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costTextView, @NonNull TextView orderTextView,
      @NonNull MaterialCardView orderTrialTimeMaterialCardView,
      @NonNull TextView paymentStartTextView, @NonNull TextView taxTextView,
      @NonNull TextView totalTextView, @NonNull TextView trialDateTextView) {
    this.rootView = rootView;
    this.costTextView = costTextView;
    this.orderTextView = orderTextView;
    this.orderTrialTimeMaterialCardView = orderTrialTimeMaterialCardView;
    this.paymentStartTextView = paymentStartTextView;
    this.taxTextView = taxTextView;
    this.totalTextView = totalTextView;
    this.trialDateTextView = trialDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanASubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanASubscriptionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value makes the code below call
    // addView itself, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_plan_a_subscription_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanASubscriptionConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup and read only after the block, so it always names the
    // lookup that failed. A missing trialDateTextView, for example, means six successful lookups
    // ran first.
    missingId: {
      id = R.id.costTextView;
      TextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.orderTrialTimeMaterialCardView;
      MaterialCardView orderTrialTimeMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderTrialTimeMaterialCardView == null) {
        break missingId;
      }

      id = R.id.paymentStartTextView;
      TextView paymentStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStartTextView == null) {
        break missingId;
      }

      id = R.id.taxTextView;
      TextView taxTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.trialDateTextView;
      TextView trialDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (trialDateTextView == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new FragmentPlanASubscriptionConfirmationBinding((LinearLayout) rootView, costTextView,
          orderTextView, orderTrialTimeMaterialCardView, paymentStartTextView, taxTextView,
          totalTextView, trialDateTextView);
    }
    // getResourceName gives the id in its package:type/entry form, so the message shows a readable
    // name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
