/*
 * Exposes the code-selection layout's two radio buttons, emailRadioButton and smsRadioButton, and
 * their text views emailTextView and smsTextView, under a root LinearLayout. bind resolves the
 * four by ID, the email pair first, and builds the binding only if all of them exist. inflate is a
 * thin path that inflates R.layout.activity_code_selection and calls bind.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for activity_code_selection: the views its callers look up.
 */
public final class ActivityCodeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton emailRadioButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final RadioButton smsRadioButton;

  @NonNull
  public final TextView smsTextView;

  private ActivityCodeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton emailRadioButton,
      @NonNull TextView emailTextView,
      @NonNull RadioButton smsRadioButton,
      @NonNull TextView smsTextView) {
    this.rootView = rootView;
    this.emailRadioButton = emailRadioButton;
    this.emailTextView = emailTextView;
    this.smsRadioButton = smsRadioButton;
    this.smsTextView = smsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the returned root stays detached unless
    // attachToParent triggers parent.addView.
    View root = inflater.inflate(R.layout.activity_code_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeSelectionBinding bind(@NonNull View rootView) {
    // The labeled block ends in a return, so leaving it any other way happens only by break, which
    // always means a missing view.
    int id;
    missingId: {
      id = R.id.emailRadioButton;
      RadioButton emailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (emailRadioButton == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.smsRadioButton;
      RadioButton smsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioButton == null) {
        break missingId;
      }

      id = R.id.smsTextView;
      TextView smsTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsTextView == null) {
        break missingId;
      }

      // If bind is called directly with a root that is not a LinearLayout, it throws
      // ClassCastException here, after all four lookups succeed.
      return new ActivityCodeSelectionBinding((LinearLayout) rootView, emailRadioButton, emailTextView, smsRadioButton, smsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the ID held at the break; e.g. it names
    // smsTextView when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
