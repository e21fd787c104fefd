/*
 * Binds the product_circle_option_item layout: a LinearLayout root holding a card, an image and a
 * name label. bind finds the three child views by id and, if all exist, builds the binding.
 * Otherwise it throws an exception naming the first id that was not found.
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

public final class ProductCircleOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTextView;

  private ProductCircleOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandImageView, @NonNull LinearLayout linearLayout,
      @NonNull MaterialCardView materialCardView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.linearLayout = linearLayout;
    this.materialCardView = materialCardView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCircleOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCircleOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment happens on the next lines. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.product_circle_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCircleOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    // Lookups run in order: image, card, name.
    missingId: {
      id = R.id.brandImageView;
      ImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ProductCircleOptionItemBinding((LinearLayout) rootView, brandImageView,
          linearLayout, materialCardView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
