/*
 * Wraps the inflated fragment_add_shopping_list_onboarding tree and exposes its two buttons,
 * closeButton and closeButton2. inflate passes the new root to bind, which looks up both ids and
 * throws NullPointerException naming the first one not found. A returned binding therefore always
 * holds both buttons.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_add_shopping_list_onboarding: the views its callers look up.
 */
public final class FragmentAddShoppingListOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button closeButton2;

  private FragmentAddShoppingListOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton,
      @NonNull Button closeButton2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddShoppingListOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddShoppingListOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_shopping_list_onboarding, parent, false);
    // addView runs only when attachToParent is true, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddShoppingListOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup. Because closeButton is tried first,
    // a layout missing both buttons reports closeButton.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButton2;
      Button closeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (closeButton2 == null) {
        break missingId;
      }

      // This casts the root to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentAddShoppingListOnboardingBinding((LinearLayout) rootView, closeButton, closeButton2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
