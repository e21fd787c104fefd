/*
 * Binds the subscription detail layout, rooted at a LinearLayout, to typed fields for eight child
 * views: an image, three TextViews, a nested LinearLayout, a RecyclerView, a FrameLayout and a
 * Button. inflate builds the tree from R.layout.fragment_plan_a_subscription_detail and hands it
 * to bind. bind finds every child in field order and stops at the first absent one. Because
 * construction happens only after all eight lookups succeed, a returned binding holds no null
 * views, and its fields stay fixed for its lifetime.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentPlanASubscriptionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout for
   * callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final TextView cancelationMessageTextView;

  @NonNull
  public final LinearLayout detailPlanALinearLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final FrameLayout paymentDetailFrameLayout;

  @NonNull
  public final TextView planADetailValueTextView;

  @NonNull
  public final TextView renovationTextView;

  @NonNull
  public final Button subscriptionCancelButton;

  /**
   * Private constructor: instances come only from bind, which has already rejected every null
   * view.
   */
  private FragmentPlanASubscriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull TextView cancelationMessageTextView,
      @NonNull LinearLayout detailPlanALinearLayout, @NonNull RecyclerView historyRecyclerView,
      @NonNull FrameLayout paymentDetailFrameLayout, @NonNull TextView planADetailValueTextView,
      @NonNull TextView renovationTextView, @NonNull Button subscriptionCancelButton) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.cancelationMessageTextView = cancelationMessageTextView;
    this.detailPlanALinearLayout = detailPlanALinearLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.paymentDetailFrameLayout = paymentDetailFrameLayout;
    this.planADetailValueTextView = planADetailValueTextView;
    this.renovationTextView = renovationTextView;
    this.subscriptionCancelButton = subscriptionCancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanASubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanASubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. With attachToParent false the root stays
    // detached until the caller adds it. With true, addView runs on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_plan_a_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanASubscriptionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the same order as the fields. With both historyRecyclerView and
    // subscriptionCancelButton missing, id is R.id.historyRecyclerView when the break happens. The
    // fourth lookup is the one reported, and the last four are skipped.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.cancelationMessageTextView;
      TextView cancelationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelationMessageTextView == null) {
        break missingId;
      }

      id = R.id.detailPlanALinearLayout;
      LinearLayout detailPlanALinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailPlanALinearLayout == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentDetailFrameLayout;
      FrameLayout paymentDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.planADetailValueTextView;
      TextView planADetailValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (planADetailValueTextView == null) {
        break missingId;
      }

      id = R.id.renovationTextView;
      TextView renovationTextView = ViewBindings.findChildViewById(rootView, id);
      if (renovationTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionCancelButton;
      Button subscriptionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top view is not a LinearLayout, even with
      // all children present.
      return new FragmentPlanASubscriptionDetailBinding((LinearLayout) rootView, bannerImageView,
          cancelationMessageTextView, detailPlanALinearLayout, historyRecyclerView,
          paymentDetailFrameLayout, planADetailValueTextView, renovationTextView,
          subscriptionCancelButton);
    }
    // The exception carries the resource name rather than the integer, which makes a mismatch
    // between the layout and this binding easier to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
