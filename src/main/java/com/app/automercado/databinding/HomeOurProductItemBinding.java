/*
 * Binds the product card item: a MaterialCardView root containing one image view. The root is
 * exposed both through getRoot and as the materialCardView field. Inflate overloads create the
 * card unattached, optionally add it to a parent, and pass it to bind, which throws if the image
 * is absent.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class HomeOurProductItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView materialCardView;

  private HomeOurProductItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOurProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless: the card is created standalone, so its size attributes that need a container are
    // ignored until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOurProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the card itself. attachToParent then adds it by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_our_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOurProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the image is looked up. If it is missing, id still holds R.id.imageView when control
    // leaves the block.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The card is the root view, so bind must receive a MaterialCardView, or the cast throws
      // before the binding is built.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      return new HomeOurProductItemBinding((MaterialCardView) rootView, imageView, materialCardView);
    }
    // Converts the failed id into its package:id/name resource name so the exception says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
