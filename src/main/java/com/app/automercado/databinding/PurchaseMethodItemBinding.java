/*
 * View binding for purchase_method_item, rooted at a LinearLayout that is also exposed as
 * purchaseMethodItemLinearLayout. It holds eight required children: a warning container, a GIF
 * icon and a static icon, four text views, and a MaterialCardView. inflate builds the tree and
 * hands it to bind. bind finds the children by id in declaration order, then reuses the root for
 * the last field. The first id with no match stops the lookup and is named in a
 * NullPointerException.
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

import pl.droidsonroids.gif.GifImageView;

public final class PurchaseMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shown or hidden by callers; this binding only holds the reference.
   */
  @NonNull
  public final LinearLayout expressWarningLinearLayout;

  /**
   * A GifImageView subclass of ImageView, found separately from iconImageView since each has its
   * own id.
   */
  @NonNull
  public final GifImageView iconGifImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView maxProductTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final MaterialCardView purchaseMethodItemCardView;

  @NonNull
  public final LinearLayout purchaseMethodItemLinearLayout;

  private PurchaseMethodItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expressWarningLinearLayout, @NonNull GifImageView iconGifImageView,
      @NonNull ImageView iconImageView, @NonNull TextView infoTextView,
      @NonNull TextView maxProductTextView, @NonNull TextView nameTextView,
      @NonNull TextView priceTextView, @NonNull MaterialCardView purchaseMethodItemCardView,
      @NonNull LinearLayout purchaseMethodItemLinearLayout) {
    this.rootView = rootView;
    this.expressWarningLinearLayout = expressWarningLinearLayout;
    this.iconGifImageView = iconGifImageView;
    this.iconImageView = iconImageView;
    this.infoTextView = infoTextView;
    this.maxProductTextView = maxProductTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.purchaseMethodItemCardView = purchaseMethodItemCardView;
    this.purchaseMethodItemLinearLayout = purchaseMethodItemLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout parameters; attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.purchase_method_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, which the code after this block reports.
    missingId: {
      id = R.id.expressWarningLinearLayout;
      // findChildViewById searches beneath the root, so the root itself is never matched by these
      // lookups.
      LinearLayout expressWarningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressWarningLinearLayout == null) {
        break missingId;
      }

      id = R.id.iconGifImageView;
      // The generic lookup infers GifImageView from the variable type; a view of another class
      // under this id would throw ClassCastException.
      GifImageView iconGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconGifImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.maxProductTextView;
      TextView maxProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxProductTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Checked last among the children: if this and nameTextView were both missing, the message
      // would name nameTextView.
      id = R.id.purchaseMethodItemCardView;
      MaterialCardView purchaseMethodItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMethodItemCardView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this field and getRoot return the same view;
      // a non-LinearLayout root throws ClassCastException.
      LinearLayout purchaseMethodItemLinearLayout = (LinearLayout) rootView;

      return new PurchaseMethodItemBinding((LinearLayout) rootView, expressWarningLinearLayout,
          iconGifImageView, iconImageView, infoTextView, maxProductTextView, nameTextView,
          priceTextView, purchaseMethodItemCardView, purchaseMethodItemLinearLayout);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
