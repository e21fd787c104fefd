/*
 * Binds the fragment_environment_picker_dialog layout, whose root must be a LinearLayout, to three
 * TextView fields. The inflate overloads build the tree and pass its root to bind. bind fetches
 * the three children by ID in a fixed order and either returns a complete instance or throws a
 * NullPointerException that names the first missing ID.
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

import com.app.automercado.R;

public final class FragmentEnvironmentPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share the TextView type, so only their IDs tell them apart; swapping IDs in
   * the layout would still bind without error.
   */
  @NonNull
  public final TextView productionTextView;

  @NonNull
  public final TextView qaTextView;

  @NonNull
  public final TextView stagingTextView;

  private FragmentEnvironmentPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productionTextView, @NonNull TextView qaTextView,
      @NonNull TextView stagingTextView) {
    this.rootView = rootView;
    this.productionTextView = productionTextView;
    this.qaTextView = qaTextView;
    this.stagingTextView = stagingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the layout's own params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the layout's root, not the parent, reaches
    // bind; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_environment_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order is productionTextView, qaTextView, stagingTextView; if qaTextView and stagingTextView
    // are both absent, the message names qaTextView.
    missingId: {
      id = R.id.productionTextView;
      TextView productionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productionTextView == null) {
        break missingId;
      }

      id = R.id.qaTextView;
      TextView qaTextView = ViewBindings.findChildViewById(rootView, id);
      if (qaTextView == null) {
        break missingId;
      }

      id = R.id.stagingTextView;
      TextView stagingTextView = ViewBindings.findChildViewById(rootView, id);
      if (stagingTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new FragmentEnvironmentPickerDialogBinding((LinearLayout) rootView, productionTextView,
          qaTextView, stagingTextView);
    }
    // getResourceName gives the readable package:id/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
