/*
 * Wraps the fragment_plan_a layout in an object holding its ScrollView root and thirteen child
 * views: text, two RecyclerViews, a banner image, a button and a LinearLayout group. inflate
 * inflates the layout detached and hands the root to bind. bind resolves every child by id in one
 * fixed order and either returns a fully populated binding or throws NullPointerException naming
 * the first missing id. There is no view model or observable state, and instances come only from
 * the static factories because the constructor is private.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentPlanABinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here, it is final and never null once bind succeeds, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final RecyclerView applyRecyclerView;

  @NonNull
  public final TextView applyTextView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView planAManagementDetailTextView;

  @NonNull
  public final LinearLayout planAManagementLinearLayout;

  @NonNull
  public final TextView planAManagementStatusTextView;

  @NonNull
  public final TextView planAManagementTitleTextView;

  @NonNull
  public final TextView planFaqTextView;

  @NonNull
  public final Button testPlanAButton;

  @NonNull
  public final TextView testPlanATextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only assigns fields. The arguments must arrive in the order bind passes them, because several
   * share the type TextView and a swap would still compile.
   */
  private FragmentPlanABinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView applyRecyclerView, @NonNull TextView applyTextView,
      @NonNull ImageView bannerImageView, @NonNull RecyclerView detailRecyclerView,
      @NonNull TextView detailTextView, @NonNull TextView planAManagementDetailTextView,
      @NonNull LinearLayout planAManagementLinearLayout,
      @NonNull TextView planAManagementStatusTextView,
      @NonNull TextView planAManagementTitleTextView, @NonNull TextView planFaqTextView,
      @NonNull Button testPlanAButton, @NonNull TextView testPlanATextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.applyRecyclerView = applyRecyclerView;
    this.applyTextView = applyTextView;
    this.bannerImageView = bannerImageView;
    this.detailRecyclerView = detailRecyclerView;
    this.detailTextView = detailTextView;
    this.planAManagementDetailTextView = planAManagementDetailTextView;
    this.planAManagementLinearLayout = planAManagementLinearLayout;
    this.planAManagementStatusTextView = planAManagementStatusTextView;
    this.planAManagementTitleTextView = planAManagementTitleTextView;
    this.planFaqTextView = planFaqTextView;
    this.testPlanAButton = testPlanAButton;
    this.testPlanATextView = testPlanATextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanABinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned view has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself; the
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_plan_a, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanABinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the message after a break names the view that was not found.
    int id;
    // A break leaves this labeled block and falls through to the throw; success returns from
    // inside the block.
    missingId: {
      id = R.id.applyRecyclerView;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // itself would not be found.
      RecyclerView applyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order and the first failure stops the scan. If both
      // planFaqTextView and titleTextView were absent, the message would name planFaqTextView.
      if (applyRecyclerView == null) {
        break missingId;
      }

      id = R.id.applyTextView;
      TextView applyTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyTextView == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.planAManagementDetailTextView;
      TextView planAManagementDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (planAManagementDetailTextView == null) {
        break missingId;
      }

      id = R.id.planAManagementLinearLayout;
      LinearLayout planAManagementLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (planAManagementLinearLayout == null) {
        break missingId;
      }

      id = R.id.planAManagementStatusTextView;
      TextView planAManagementStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (planAManagementStatusTextView == null) {
        break missingId;
      }

      id = R.id.planAManagementTitleTextView;
      TextView planAManagementTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (planAManagementTitleTextView == null) {
        break missingId;
      }

      id = R.id.planFaqTextView;
      TextView planFaqTextView = ViewBindings.findChildViewById(rootView, id);
      if (planFaqTextView == null) {
        break missingId;
      }

      id = R.id.testPlanAButton;
      // The assignment needs the found view to be a Button or a subclass of it; a view of another
      // type under this id throws ClassCastException.
      Button testPlanAButton = ViewBindings.findChildViewById(rootView, id);
      if (testPlanAButton == null) {
        break missingId;
      }

      id = R.id.testPlanATextView;
      TextView testPlanATextView = ViewBindings.findChildViewById(rootView, id);
      if (testPlanATextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs rootView to be a ScrollView; a root of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentPlanABinding((ScrollView) rootView, applyRecyclerView, applyTextView,
          bannerImageView, detailRecyclerView, detailTextView, planAManagementDetailTextView,
          planAManagementLinearLayout, planAManagementStatusTextView, planAManagementTitleTextView,
          planFaqTextView, testPlanAButton, testPlanATextView, titleTextView);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
