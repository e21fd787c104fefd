/*
 * Binds the general subscription layout, rooted at a LinearLayout, to a CheckBox, a TextView and a
 * FrameLayout container. inflate builds the tree and passes it to bind. bind looks up the three
 * children in order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentPlanASubscriptionGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final TextView linkTextView;

  /**
   * Uses the same id resource as the field of the same name in the detail binding, but each
   * binding looks it up only inside its own tree.
   */
  @NonNull
  public final FrameLayout paymentDetailFrameLayout;

  private FragmentPlanASubscriptionGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull TextView linkTextView,
      @NonNull FrameLayout paymentDetailFrameLayout) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.linkTextView = linkTextView;
    this.paymentDetailFrameLayout = paymentDetailFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanASubscriptionGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanASubscriptionGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_a_subscription_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanASubscriptionGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If linkTextView is missing, id stays R.id.linkTextView after the break and
    // paymentDetailFrameLayout is never looked up.
    missingId: {
      id = R.id.acceptCheckBox;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.paymentDetailFrameLayout;
      FrameLayout paymentDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailFrameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentPlanASubscriptionGeneralBinding((LinearLayout) rootView, acceptCheckBox,
          linkTextView, paymentDetailFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
