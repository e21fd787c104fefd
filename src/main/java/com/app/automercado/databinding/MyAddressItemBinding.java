/*
 * Binds the views of the my_address_item layout to typed final fields, which callers build through
 * inflate or directly through bind. bind resolves seven children by id and reuses the root itself
 * for an eighth field. The private constructor runs only after every lookup has succeeded, so no
 * field is null.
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

public final class MyAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * myAdressItemCardView and noAvaibleLayout are both MaterialCardView, so mixing them up in the
   * constructor call would still compile.
   */
  @NonNull
  public final MaterialCardView myAdressItemCardView;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout myAdressItemLinearLayout;

  @NonNull
  public final MaterialCardView noAvaibleLayout;

  @NonNull
  public final TextView noAvaibleTextView;

  @NonNull
  public final TextView titleTextView;

  private MyAddressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView editImageView,
      @NonNull ImageView imageView, @NonNull MaterialCardView myAdressItemCardView,
      @NonNull LinearLayout myAdressItemLinearLayout, @NonNull MaterialCardView noAvaibleLayout,
      @NonNull TextView noAvaibleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.editImageView = editImageView;
    this.imageView = imageView;
    this.myAdressItemCardView = myAdressItemCardView;
    this.myAdressItemLinearLayout = myAdressItemLinearLayout;
    this.noAvaibleLayout = noAvaibleLayout;
    this.noAvaibleTextView = noAvaibleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item's own top view, which bind
    // casts, instead of the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_address_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.myAdressItemCardView;
      MaterialCardView myAdressItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (myAdressItemCardView == null) {
        break missingId;
      }

      // No lookup happens here because the root is its own entry, so id keeps
      // R.id.myAdressItemCardView and this step never triggers the missing-view error. A root that
      // is not a LinearLayout throws ClassCastException at this cast, before the last three
      // lookups run.
      LinearLayout myAdressItemLinearLayout = (LinearLayout) rootView;

      id = R.id.noAvaibleLayout;
      MaterialCardView noAvaibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAvaibleLayout == null) {
        break missingId;
      }

      id = R.id.noAvaibleTextView;
      TextView noAvaibleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAvaibleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView goes in twice: once as the root and once, already cast above, as
      // myAdressItemLinearLayout.
      return new MyAddressItemBinding((LinearLayout) rootView, descriptionTextView, editImageView,
          imageView, myAdressItemCardView, myAdressItemLinearLayout, noAvaibleLayout,
          noAvaibleTextView, titleTextView);
    }
    // For example, if only titleTextView is missing, the six lookups before it pass, id holds
    // R.id.titleTextView, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
