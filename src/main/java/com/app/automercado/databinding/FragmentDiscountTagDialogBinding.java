/*
 * Binds the fragment_discount_tag_dialog layout, whose root must be a LinearLayout, to six final
 * view fields: two ImageViews, one Button and three TextViews. The inflate overloads create the
 * tree and pass its root to bind. bind looks each child up once, in a fixed order, and either
 * builds a complete instance or throws a NullPointerException that names the first ID it could not
 * find. Callers fill in the texts and icon and attach listeners through these fields.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentDiscountTagDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose is an ImageView, so its click handling goes through View.setOnClickListener rather
   * than any Button-specific API.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentDiscountTagDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm,
      @NonNull TextView descriptionTextView, @NonNull TextView discountTextView,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.descriptionTextView = descriptionTextView;
    this.discountTextView = discountTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout's own params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; adding it to the parent by hand
    // keeps that root for bind, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discount_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountTagDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnClose, btnConfirm, descriptionTextView, discountTextView, iconImageView,
    // titleTextView; if only titleTextView is absent, the first five lookups succeed and the
    // exception names titleTextView.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      // descriptionTextView, discountTextView and titleTextView share a type, so only their
      // distinct IDs keep them apart; swapping two IDs would compile and bind without error.
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; a non-LinearLayout root still throws
      // ClassCastException at the cast.
      return new FragmentDiscountTagDialogBinding((LinearLayout) rootView, btnClose, btnConfirm,
          descriptionTextView, discountTextView, iconImageView, titleTextView);
    }
    // Turns the saved int ID into a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
