/*
 * Wraps the inflated fragment_accept_condition_bottom_dialog tree in an object whose fields are
 * its six child views. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up every child by id and throws if any is absent, so a returned binding has all six fields
 * set. bind casts the root to LinearLayout, so the layout's top element must be one.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_accept_condition_bottom_dialog: the views its callers look up.
 */
public final class FragmentAcceptConditionBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentAcceptConditionBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptButton,
      @NonNull CheckBox acceptCheckBox,
      @NonNull ImageView closeImageView,
      @NonNull TextView descriptionTextView,
      @NonNull TextView linkTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptCheckBox = acceptCheckBox;
    this.closeImageView = closeImageView;
    this.descriptionTextView = descriptionTextView;
    this.linkTextView = linkTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptConditionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no layout params from a container until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptConditionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while
    // attachment stays under this method's control. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_accept_condition_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptConditionBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight out of the labeled block to the error path. id always
    // holds the last id tried, so the message names the first missing view. For example, if
    // acceptButton and acceptCheckBox are found but closeImageView is not, the block exits with id
    // equal to R.id.closeImageView.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.acceptCheckBox;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The cast throws
      // ClassCastException if the root view is not a LinearLayout.
      return new FragmentAcceptConditionBottomDialogBinding((LinearLayout) rootView, acceptButton, acceptCheckBox, closeImageView, descriptionTextView, linkTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
