/*
 * Gives typed, non-null access to the four views of the
 * fragment_credomatic_warning_credit_card_dialog layout, whose root must be a LinearLayout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each child by
 * ID once and keeps the results in final fields, so callers never search the tree again. If a
 * child is missing, construction stops with a NullPointerException that names its ID, so an
 * instance exists only when all four views were found.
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

public final class FragmentCredomaticWarningCreditCardDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot hands it to the fragment or dialog that shows this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView totalAmountTextView;

  private FragmentCredomaticWarningCreditCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView closeImageView,
      @NonNull Button continueButton, @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.continueButton = continueButton;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until something adds it to
   * one.
   */
  @NonNull
  public static FragmentCredomaticWarningCreditCardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredomaticWarningCreditCardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; adding it by hand afterwards keeps
    // that root available for bind.
    View root = inflater.inflate(R.layout.fragment_credomatic_warning_credit_card_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredomaticWarningCreditCardDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break leaves it naming the first view not found; if
    // cancelButton is found but closeImageView is not, the message ends with its resource name in
    // package:id/closeImageView form.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCredomaticWarningCreditCardDialogBinding((LinearLayout) rootView,
          cancelButton, closeImageView, continueButton, totalAmountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
