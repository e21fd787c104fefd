/*
 * View binding for recipe2_item, whose root is a MaterialCardView also exposed through the
 * materialCardView field. inflate creates the tree and delegates to bind. bind finds six required
 * children by id: a container, an image and four text views. The root is cast into
 * materialCardView in the middle of the lookups, with no id check. Any missing child stops the
 * lookup and produces a NullPointerException naming it.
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

public final class Recipe2ItemBinding implements ViewBinding {
  /**
   * The card root, unlike the LinearLayout roots of the sibling bindings, so getRoot returns a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView portionTextView;

  @NonNull
  public final TextView preparationTimeTextView;

  @NonNull
  public final TextView titleTextView;

  private Recipe2ItemBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout container,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull MaterialCardView materialCardView, @NonNull TextView portionTextView,
      @NonNull TextView preparationTimeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.materialCardView = materialCardView;
    this.portionTextView = portionTextView;
    this.preparationTimeTextView = preparationTimeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Recipe2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Recipe2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent supplies layout parameters; the addView below attaches
    // it when asked.
    View root = inflater.inflate(R.layout.recipe2_item, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Recipe2ItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup exits here with id holding the id that had no match.
    missingId: {
      id = R.id.container;
      // findChildViewById searches under the root only, which is why the card root is taken by
      // cast further down.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // Cannot fail as a missing view, only as ClassCastException if the root is not a
      // MaterialCardView; it sits between lookups and does not change id.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      id = R.id.portionTextView;
      TextView portionTextView = ViewBindings.findChildViewById(rootView, id);
      if (portionTextView == null) {
        break missingId;
      }

      id = R.id.preparationTimeTextView;
      TextView preparationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeTextView == null) {
        break missingId;
      }

      // Checked last: if both portionTextView and this were absent, the message would name
      // portionTextView.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and materialCardView.
      return new Recipe2ItemBinding((MaterialCardView) rootView, container, descriptionTextView,
          imageView, materialCardView, portionTextView, preparationTimeTextView, titleTextView);
    }
    // Resolves the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
