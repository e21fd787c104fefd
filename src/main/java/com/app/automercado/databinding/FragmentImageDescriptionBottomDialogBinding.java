/*
 * Inflates fragment_image_description_bottom_dialog and collects five required child views into
 * one immutable holder. Both inflate overloads end in bind. bind looks each view up by id in a
 * fixed order and either builds the holder through the private constructor or throws, naming the
 * first id it could not find. getRoot returns the LinearLayout the views were found under.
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

/**
 * View binding for fragment_image_description_bottom_dialog: the views its callers look up.
 */
public final class FragmentImageDescriptionBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private FragmentImageDescriptionBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose,
      @NonNull Button btnConfirm,
      @NonNull TextView descriptionTextView,
      @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDescriptionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDescriptionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent still supplies layout
    // params while attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_description_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDescriptionBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the missing view. For
    // example, if btnClose is found but btnConfirm is not, the exception names R.id.btnConfirm and
    // the later ids are never searched.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentImageDescriptionBottomDialogBinding((LinearLayout) rootView, btnClose, btnConfirm, descriptionTextView, imageView, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
