/*
 * Keeps typed references to the views of the activity_physical_seal layout, whose root has to be a
 * LinearLayout. Both inflate methods end in bind, which can also be called directly on a view that
 * was inflated elsewhere. bind checks the three required children one after another. It then
 * either builds a binding that holds the root and those views, or throws naming the first id it
 * could not find.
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
import com.google.android.material.appbar.MaterialToolbar;

import com.app.automercado.R;

/**
 * View binding for activity_physical_seal: the views its callers look up.
 */
public final class ActivityPhysicalSealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeDigitalSealTextView;

  @NonNull
  public final TextView termsAndConditionTextView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityPhysicalSealBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeDigitalSealTextView,
      @NonNull TextView termsAndConditionTextView,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.changeDigitalSealTextView = changeDigitalSealTextView;
    this.termsAndConditionTextView = termsAndConditionTextView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalSealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. Attaching is
    // done by addView below, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_physical_seal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalSealBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id at the missing view.
    // For example, if termsAndConditionTextView is absent, the message names that id and topAppBar
    // is never looked up.
    missingId: {
      id = R.id.changeDigitalSealTextView;
      TextView changeDigitalSealTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeDigitalSealTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionTextView;
      TextView termsAndConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionTextView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityPhysicalSealBinding((LinearLayout) rootView, changeDigitalSealTextView, termsAndConditionTextView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
