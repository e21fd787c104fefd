/*
 * Binds the views of the product_circle_option_header_section_view layout: a RelativeLayout root
 * holding a background image, a RecyclerView, a CircleIndicator2 and a title TextView. Both
 * inflate overloads end in bind. bind looks up each required child by id and hands them to the
 * private constructor, so a binding object exists only when all four views were found.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ProductCircleOptionHeaderSectionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final CircleIndicator2 indicatorCircleIndicator2;

  @NonNull
  public final TextView titleTextView;

  private ProductCircleOptionHeaderSectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull RecyclerView brandRecyclerView,
      @NonNull CircleIndicator2 indicatorCircleIndicator2, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.brandRecyclerView = brandRecyclerView;
    this.indicatorCircleIndicator2 = indicatorCircleIndicator2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCircleOptionHeaderSectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCircleOptionHeaderSectionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent, while the
    // caller's flag alone decides attachment. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.product_circle_option_header_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCircleOptionHeaderSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it, so breaking out of this labeled block leaves
    // id naming the first missing view. The checks run in order: background, brand list,
    // indicator, title.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.brandRecyclerView;
      RecyclerView brandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicatorCircleIndicator2;
      CircleIndicator2 indicatorCircleIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCircleIndicator2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ProductCircleOptionHeaderSectionViewBinding((RelativeLayout) rootView,
          backgroundImageView, brandRecyclerView, indicatorCircleIndicator2, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
