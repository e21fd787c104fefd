/*
 * Holds the views of activity_would_you_like_something: the root LinearLayout, a check-out button
 * and a recycler view. inflate builds the tree and hands it to bind, which requires both children
 * and throws, naming the first absent one.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for activity_would_you_like_something: the views its callers look up.
 */
public final class ActivityWouldYouLikeSomethingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkOutButton;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWouldYouLikeSomethingBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkOutButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkOutButton = checkOutButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWouldYouLikeSomethingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWouldYouLikeSomethingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only layout params here; attaching is done below with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_would_you_like_something, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWouldYouLikeSomethingBinding bind(@NonNull View rootView) {
    int id;
    // checkOutButton is looked up before recyclerView, so when both are missing the error names
    // checkOutButton.
    missingId: {
      id = R.id.checkOutButton;
      Button checkOutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityWouldYouLikeSomethingBinding((LinearLayout) rootView, checkOutButton, recyclerView);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
