/*
 * Holds the views of the fragment_photo_image_view_dialog layout: animationContainerLinearLayout,
 * closeImageView and the imageCarousel RecyclerView, all under a LinearLayout root. inflate
 * inflates the layout, adds it to the parent only on request, and passes it to bind. bind looks up
 * the three views by id and throws a NullPointerException naming the first missing id.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_photo_image_view_dialog: the views its callers look up.
 */
public final class FragmentPhotoImageViewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animationContainerLinearLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView imageCarousel;

  private FragmentPhotoImageViewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animationContainerLinearLayout,
      @NonNull ImageView closeImageView,
      @NonNull RecyclerView imageCarousel) {
    this.rootView = rootView;
    this.animationContainerLinearLayout = animationContainerLinearLayout;
    this.closeImageView = closeImageView;
    this.imageCarousel = imageCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoImageViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoImageViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_photo_image_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoImageViewDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path, with id still set to the missing
    // view.
    missingId: {
      id = R.id.animationContainerLinearLayout;
      LinearLayout animationContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      RecyclerView imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      // Built only once all three views exist; the root is cast to LinearLayout, so a different
      // root type fails here.
      return new FragmentPhotoImageViewDialogBinding((LinearLayout) rootView, animationContainerLinearLayout, closeImageView, imageCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, for example one ending in id/imageCarousel
    // when the carousel is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
