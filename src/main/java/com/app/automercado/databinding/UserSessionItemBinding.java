/*
 * Gives typed access to the views of the user_session_item layout: a LinearLayout root holding two
 * ImageViews, two TextViews and a divider view. Both inflate overloads create the tree from
 * R.layout.user_session_item and pass it to bind. bind finds each child by id in a fixed order and
 * either builds the binding with all five, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class UserSessionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView deviceNameTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  private UserSessionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImageView, @NonNull TextView descriptionTextView,
      @NonNull TextView deviceNameTextView, @NonNull View divider, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.descriptionTextView = descriptionTextView;
    this.deviceNameTextView = deviceNameTextView;
    this.divider = divider;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the item root itself; the parent
    // only provides layout params, and attaching happens below when requested. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSessionItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it still names the
    // missing view.
    int id;
    missingId: {
      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.deviceNameTextView;
      TextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so the lookup succeeds whatever view class the layout uses for the
      // divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new UserSessionItemBinding((LinearLayout) rootView, deleteImageView,
          descriptionTextView, deviceNameTextView, divider, imageView);
    }
    // Turns the failing id into its resource name, for example "com.app.automercado:id/divider",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
