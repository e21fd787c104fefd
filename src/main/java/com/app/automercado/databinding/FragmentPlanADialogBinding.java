/*
 * Wraps the fragment_plan_a_dialog layout in an object holding its LinearLayout root and four
 * child views: a close image, a confirm button, a description and a title. inflate inflates the
 * layout and passes the root to bind. bind finds each child by id in a fixed order and either
 * returns the binding or throws an exception naming the first id it could not find. There is no
 * observable state, and instances come only from these factories because the constructor is
 * private.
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

public final class FragmentPlanADialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only stores references. Both TextView arguments share a type, so their order must match what
   * bind passes.
   */
  private FragmentPlanADialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButtonImageView, @NonNull Button confirmButton,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanADialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanADialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root; a non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_plan_a_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanADialogBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.closeButtonImageView;
      // findChildViewById searches descendants of rootView but not the root itself.
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      // The first failed lookup ends the scan. If both confirmButton and titleTextView were
      // absent, the message names confirmButton.
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentPlanADialogBinding((LinearLayout) rootView, closeButtonImageView,
          confirmButton, descriptionTextView, titleTextView);
    }
    // The resource name, in package:type/entry form, makes the exception message say which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
