/*
 * Holds the six views of the payment-success layout that callers use: collectibleLayout, three
 * text views, and the goHomeButton and goPurchaseButton buttons. inflate builds the tree from
 * R.layout.activity_check_out_payment_success and passes its root to bind. bind looks up the six
 * by ID in a fixed order and fails fast on the first one that is absent. The root itself is kept
 * privately and exposed through getRoot.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for activity_check_out_payment_success: the views its callers look up.
 */
public final class ActivityCheckOutPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container nested under the root. Because findChildViewById is generic, a view with this ID
   * that is not a LinearLayout fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout collectibleLayout;

  @NonNull
  public final TextView deliveryInfoTextView;

  @NonNull
  public final TextView expertSafetyFoodTextView;

  @NonNull
  public final Button goHomeButton;

  @NonNull
  public final Button goPurchaseButton;

  @NonNull
  public final TextView orderTextView;

  private ActivityCheckOutPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectibleLayout,
      @NonNull TextView deliveryInfoTextView,
      @NonNull TextView expertSafetyFoodTextView,
      @NonNull Button goHomeButton,
      @NonNull Button goPurchaseButton,
      @NonNull TextView orderTextView) {
    this.rootView = rootView;
    this.collectibleLayout = collectibleLayout;
    this.deliveryInfoTextView = deliveryInfoTextView;
    this.expertSafetyFoodTextView = expertSafetyFoodTextView;
    this.goHomeButton = goHomeButton;
    this.goPurchaseButton = goPurchaseButton;
    this.orderTextView = orderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides attachment here, not the inflater, whose third argument is always
    // false.
    View root = inflater.inflate(R.layout.activity_check_out_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup; e.g. if only orderTextView is missing, the first five
    // lookups succeed and the exception names R.id.orderTextView's resource.
    int id;
    missingId: {
      id = R.id.collectibleLayout;
      LinearLayout collectibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectibleLayout == null) {
        break missingId;
      }

      id = R.id.deliveryInfoTextView;
      TextView deliveryInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoTextView == null) {
        break missingId;
      }

      id = R.id.expertSafetyFoodTextView;
      TextView expertSafetyFoodTextView = ViewBindings.findChildViewById(rootView, id);
      if (expertSafetyFoodTextView == null) {
        break missingId;
      }

      id = R.id.goHomeButton;
      Button goHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.goPurchaseButton;
      Button goPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (goPurchaseButton == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      // All six children are non-null here, matching the @NonNull fields the private constructor
      // fills.
      return new ActivityCheckOutPaymentSuccessBinding((LinearLayout) rootView, collectibleLayout, deliveryInfoTextView, expertSafetyFoodTextView, goHomeButton, goPurchaseButton, orderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a layout lacking one of these IDs fails at bind time
    // without callers declaring anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
