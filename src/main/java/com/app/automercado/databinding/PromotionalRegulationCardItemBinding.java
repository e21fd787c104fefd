/*
 * View binding for promotional_regulation_card_item, rooted at a LinearLayout with an image view
 * and two text views as required children. inflate builds the tree and delegates to bind. bind
 * finds each child by id, in the order image, name, then regulation link. The first missing one
 * stops the search and is named in a NullPointerException.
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

public final class PromotionalRegulationCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView showRegulationTextView;

  private PromotionalRegulationCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView nameTextView,
      @NonNull TextView showRegulationTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.showRegulationTextView = showRegulationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionalRegulationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionalRegulationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent's layout parameters apply, then attached explicitly
    // when requested.
    View root = inflater.inflate(R.layout.promotional_regulation_card_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionalRegulationCardItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below leaves id holding that lookup's id for the error message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // If both nameTextView and this view were missing, the message would name nameTextView,
      // since it is checked first.
      id = R.id.showRegulationTextView;
      TextView showRegulationTextView = ViewBindings.findChildViewById(rootView, id);
      if (showRegulationTextView == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayout or the cast
      // throws.
      return new PromotionalRegulationCardItemBinding((LinearLayout) rootView, imageView,
          nameTextView, showRegulationTextView);
    }
    // Converts the id of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
