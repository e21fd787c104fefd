/*
 * Holds the views of activity_welcome: the root LinearLayout, a next button, a skip text view and
 * the welcomeCarousel recycler view. inflate builds the tree and passes it to bind, which checks
 * the three ids in order and throws for the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for activity_welcome: the views its callers look up.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final RecyclerView welcomeCarousel;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton,
      @NonNull TextView skipTextView,
      @NonNull RecyclerView welcomeCarousel) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.skipTextView = skipTextView;
    this.welcomeCarousel = welcomeCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Only here is the root attached, so a true attachToParent with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the failing lookup; if skipTextView is absent, nextButton has already
    // been found and the message names skipTextView.
    missingId: {
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.welcomeCarousel;
      RecyclerView welcomeCarousel = ViewBindings.findChildViewById(rootView, id);
      if (welcomeCarousel == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((LinearLayout) rootView, nextButton, skipTextView, welcomeCarousel);
    }
    // The message carries the resource name of that id, and the NullPointerException keeps the
    // caller from getting a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
