/*
 * Binds the views of the fragment_auto_frecuent_plan_dialog layout, whose root must be a
 * LinearLayout, into final typed fields. Both inflate overloads end in bind, which looks up each
 * child id in turn and either returns a complete binding or throws, naming the first id it could
 * not find. The instance holds no other state: every field is set once in the private constructor
 * and is never null.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentAutoFrecuentPlanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoNumberTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button closeButton2;

  private FragmentAutoFrecuentPlanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoNumberTextView, @NonNull ImageView closeButton,
      @NonNull Button closeButton2) {
    this.rootView = rootView;
    this.autoNumberTextView = autoNumberTextView;
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoFrecuentPlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoFrecuentPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the inflated root instead of the parent. The attaching is then done by hand
    // with addView.
    View root = inflater.inflate(R.layout.fragment_auto_frecuent_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoFrecuentPlanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autoNumberTextView;
      TextView autoNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoNumberTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButton2;
      Button closeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (closeButton2 == null) {
        break missingId;
      }

      return new FragmentAutoFrecuentPlanDialogBinding((LinearLayout) rootView, autoNumberTextView,
          closeButton, closeButton2);
    }
    // This is reached only through a break, so id still holds the lookup that failed. If
    // closeButton is absent, the message ends with the full resource name of closeButton in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
