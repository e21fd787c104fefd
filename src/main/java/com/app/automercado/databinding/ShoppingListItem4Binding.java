/*
 * Holds direct references to the card, icons, check row and name label of the shopping_list_item_4
 * layout, whose root is a FrameLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each child by id and builds the holder in one step, so a holder never exists with a view
 * missing.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class ShoppingListItem4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final LinearLayout checkLinearLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is why
   * every field can carry NonNull.
   */
  private ShoppingListItem4Binding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ImageView checkImageView, @NonNull LinearLayout checkLinearLayout,
      @NonNull ImageView iconImageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkImageView = checkImageView;
    this.checkLinearLayout = checkLinearLayout;
    this.iconImageView = iconImageView;
    this.linearLayout = linearLayout;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching, when requested, happens through
    // addView just below; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.shopping_list_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListItem4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out with id naming
    // exactly the absent view. For example, if checkLinearLayout is missing, id holds
    // R.id.checkLinearLayout and the later lookups never run.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.checkLinearLayout;
      LinearLayout checkLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkLinearLayout == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ShoppingListItem4Binding((FrameLayout) rootView, cardView, checkImageView,
          checkLinearLayout, iconImageView, linearLayout, nameTextView);
    }
    // Turns the numeric id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
