/*
 * Holds direct references to the views of the cart_item layout, so callers can reach them without
 * repeated lookups. inflate builds the view tree and hands it to bind. bind resolves every child
 * by id and passes the results to the private constructor; it can also be called alone on a view
 * that is already inflated. Every referenced view is required: the first id that is not found
 * aborts binding with an exception naming that id. The binding only stores references and sets no
 * data on the views.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private; every field is final and
 * assigned once, so a binding stays tied to the view tree it was built from.
 */
public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addQtyButton;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout instaLinearLayout;

  @NonNull
  public final TextView instaWarningTextView;

  @NonNull
  public final RelativeLayout layoutAlterQuantity;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout mainContantLayout;

  @NonNull
  public final TextView productComment;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialCardView productMaterialCardView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPresentation;

  @NonNull
  public final TextView productPresentation2;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton removeQtyButton;

  @NonNull
  public final SwipeRevealLayout swipe;

  /**
   * Receives the views that bind has already resolved, in field order; it does no lookups or
   * checks of its own, so the non-null guarantee rests on bind's null checks.
   */
  private CartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addQtyButton,
      @NonNull ImageView btnComment, @NonNull ImageView btnDelete, @NonNull View divider,
      @NonNull LinearLayout instaLinearLayout, @NonNull TextView instaWarningTextView,
      @NonNull RelativeLayout layoutAlterQuantity, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout mainContantLayout, @NonNull TextView productComment,
      @NonNull ImageView productImage, @NonNull MaterialCardView productMaterialCardView,
      @NonNull TextView productName, @NonNull TextView productPresentation,
      @NonNull TextView productPresentation2, @NonNull TextView productPrice,
      @NonNull TextView productQuantity, @NonNull ProgressBar progressBar,
      @NonNull ImageButton removeQtyButton, @NonNull SwipeRevealLayout swipe) {
    this.rootView = rootView;
    this.addQtyButton = addQtyButton;
    this.btnComment = btnComment;
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.instaLinearLayout = instaLinearLayout;
    this.instaWarningTextView = instaWarningTextView;
    this.layoutAlterQuantity = layoutAlterQuantity;
    this.layoutDelete = layoutDelete;
    this.mainContantLayout = mainContantLayout;
    this.productComment = productComment;
    this.productImage = productImage;
    this.productMaterialCardView = productMaterialCardView;
    this.productName = productName;
    this.productPresentation = productPresentation;
    this.productPresentation2 = productPresentation2;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.progressBar = progressBar;
    this.removeQtyButton = removeQtyButton;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so layout_width and
   * layout_height on the root element take effect only once the view is added to a container.
   */
  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still gives the root layout params from that
    // parent; attaching is then done by hand. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it and skips
    // construction; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.addQtyButton;
      // Lookups run in a fixed order and stop at the first missing view; for example, if both
      // btnDelete and swipe are absent, the message names btnDelete only.
      ImageButton addQtyButton = ViewBindings.findChildViewById(rootView, id);
      if (addQtyButton == null) {
        break missingId;
      }

      id = R.id.btnComment;
      ImageView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.instaLinearLayout;
      LinearLayout instaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (instaLinearLayout == null) {
        break missingId;
      }

      id = R.id.instaWarningTextView;
      TextView instaWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (instaWarningTextView == null) {
        break missingId;
      }

      id = R.id.layoutAlterQuantity;
      RelativeLayout layoutAlterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlterQuantity == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.mainContantLayout;
      LinearLayout mainContantLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContantLayout == null) {
        break missingId;
      }

      id = R.id.productComment;
      TextView productComment = ViewBindings.findChildViewById(rootView, id);
      if (productComment == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productMaterialCardView;
      MaterialCardView productMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (productMaterialCardView == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPresentation;
      TextView productPresentation = ViewBindings.findChildViewById(rootView, id);
      if (productPresentation == null) {
        break missingId;
      }

      id = R.id.productPresentation2;
      TextView productPresentation2 = ViewBindings.findChildViewById(rootView, id);
      if (productPresentation2 == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeQtyButton;
      ImageButton removeQtyButton = ViewBindings.findChildViewById(rootView, id);
      if (removeQtyButton == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRevealLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException for a root that is not
      // a LinearLayout, even when all the children are present.
      return new CartItemBinding((LinearLayout) rootView, addQtyButton, btnComment, btnDelete,
          divider, instaLinearLayout, instaWarningTextView, layoutAlterQuantity, layoutDelete,
          mainContantLayout, productComment, productImage, productMaterialCardView, productName,
          productPresentation, productPresentation2, productPrice, productQuantity, progressBar,
          removeQtyButton, swipe);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
