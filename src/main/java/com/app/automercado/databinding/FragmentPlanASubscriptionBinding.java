/*
 * Binds the subscription screen layout, rooted at a LinearLayout, to typed fields for eight child
 * views, among them a FrameLayout container, a ProgressBar and a plain View divider. The static
 * inflate overloads build the tree from R.layout.fragment_plan_a_subscription and hand it to bind.
 * bind resolves the children in a fixed order and throws on the first one it cannot find. An
 * object therefore exists only when all eight views are present, and its fields do not change
 * after construction.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentPlanASubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  /**
   * Typed as plain View, so the binding promises nothing about which widget class the layout uses
   * for this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout fragmentFrameLayout;

  @NonNull
  public final ImageView oneIconImageView;

  @NonNull
  public final ProgressBar statusProgressBar;

  @NonNull
  public final Button testPlanAButton;

  @NonNull
  public final ImageView twoIconImageView;

  private FragmentPlanASubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull LinearLayout buttonLinearLayout,
      @NonNull View dividerView, @NonNull FrameLayout fragmentFrameLayout,
      @NonNull ImageView oneIconImageView, @NonNull ProgressBar statusProgressBar,
      @NonNull Button testPlanAButton, @NonNull ImageView twoIconImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.dividerView = dividerView;
    this.fragmentFrameLayout = fragmentFrameLayout;
    this.oneIconImageView = oneIconImageView;
    this.statusProgressBar = statusProgressBar;
    this.testPlanAButton = testPlanAButton;
    this.twoIconImageView = twoIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanASubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanASubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the tree goes through addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_a_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanASubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups below decides which id the error names. If bannerImageView and
    // twoIconImageView are both missing, the first check breaks out and twoIconImageView is never
    // looked up.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fragmentFrameLayout;
      FrameLayout fragmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrameLayout == null) {
        break missingId;
      }

      id = R.id.oneIconImageView;
      ImageView oneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneIconImageView == null) {
        break missingId;
      }

      id = R.id.statusProgressBar;
      ProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      id = R.id.testPlanAButton;
      Button testPlanAButton = ViewBindings.findChildViewById(rootView, id);
      if (testPlanAButton == null) {
        break missingId;
      }

      id = R.id.twoIconImageView;
      ImageView twoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (twoIconImageView == null) {
        break missingId;
      }

      return new FragmentPlanASubscriptionBinding((LinearLayout) rootView, bannerImageView,
          buttonLinearLayout, dividerView, fragmentFrameLayout, oneIconImageView, statusProgressBar,
          testPlanAButton, twoIconImageView);
    }
    // Reached only by a break, when id still holds the view that was not found. getResourceName
    // turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
