/*
 * Wraps the inflated fragment_amount_withheld_info tree and exposes closeButton and
 * descriptionTextView. inflate creates the views and defers to bind. bind checks each id in turn
 * and throws, naming the resource, if one is absent. A returned binding always has both views.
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
 * View binding for fragment_amount_withheld_info: the views its callers look up.
 */
public final class FragmentAmountWithheldInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descriptionTextView;

  private FragmentAmountWithheldInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton,
      @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmountWithheldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root stays detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmountWithheldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens on the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amount_withheld_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmountWithheldInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after the block knows which view failed.
    // If closeButton is found but descriptionTextView is not, the message names
    // descriptionTextView.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentAmountWithheldInfoBinding((LinearLayout) rootView, closeButton, descriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
