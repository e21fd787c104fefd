/*
 * Binds the department item layout: a LinearLayout root holding a card, an image, a title and an
 * inner container. The root is also exposed as linearLayout, so it can be reached both through
 * getRoot and through a field. Inflate overloads funnel into bind, which checks each required view
 * in a fixed order and fails on the first one missing.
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
import com.google.android.material.card.MaterialCardView;

public final class HomeDepartmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView titleTextView;

  private HomeDepartmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull MaterialCardView materialCardView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.materialCardView = materialCardView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so size attributes on the root that need a container are not applied.
   * The result is not attached to anything.
   */
  @NonNull
  public static HomeDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view explicitly, so bind always gets the item's own
    // root. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_department_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDepartmentItemBinding bind(@NonNull View rootView) {
    int id;
    // The check order is container, imageView, materialCardView, titleTextView. If both the image
    // and the title are absent, the exception names the image, because its check runs first.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Takes the root without a lookup: the view handed to bind must itself be a LinearLayout, or
      // the cast throws ClassCastException before the later lookups run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HomeDepartmentItemBinding((LinearLayout) rootView, container, imageView,
          linearLayout, materialCardView, titleTextView);
    }
    // Reached only through a break, and id still holds the failed lookup's resource id.
    // getResourceName throws if that id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
