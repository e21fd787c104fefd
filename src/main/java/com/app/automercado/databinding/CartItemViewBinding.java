/*
 * Declares the data-binding holder for the cart_item_view layout: it keeps final references to the
 * layout's views and a bindable Product2 that decides what they show. A subclass supplies
 * setProduct and the view updates; this class only stores views, returns the current product and
 * offers inflate and bind factories. Every factory passes a binding component, the default one
 * unless the caller gives another, and ends in the library's inflateInternal or bind with
 * R.layout.cart_item_view.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.models.Product2;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract: setProduct is left to a subclass, and the factories below return whichever instance
 * the library creates for this layout, cast to this type.
 */
public abstract class CartItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageButton incraseButton;

  @NonNull
  public final LinearLayout instaLinearLayout;

  @NonNull
  public final TextView instaWarningTextView;

  @NonNull
  public final LinearLayout layoutAlterQuantity;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout mainContantLayout;

  @NonNull
  public final TextView productBasePriceTextView;

  @NonNull
  public final TextView productCommentTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final MaterialCardView productMaterialCardView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPresentation2TextView;

  @NonNull
  public final TextView productPresentationTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView weightTextView;

  /**
   * Null until setProduct is called; it is protected so the subclass can store it and read it
   * while binding.
   */
  @Bindable
  protected Product2 mProduct;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch; the
   * view arguments arrive already resolved and are only stored.
   */
  protected CartItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentButton, ImageButton decreaseButton, ImageView deleteButton,
      ImageButton incraseButton, LinearLayout instaLinearLayout, TextView instaWarningTextView,
      LinearLayout layoutAlterQuantity, LinearLayout layoutDelete, LinearLayout mainContantLayout,
      TextView productBasePriceTextView, TextView productCommentTextView, ImageView productImageView,
      MaterialCardView productMaterialCardView, TextView productNameTextView,
      TextView productPresentation2TextView, TextView productPresentationTextView,
      TextView productPriceTextView, TextView productQuantity, ProgressBar progressBar,
      SwipeRevealLayout swipeRevealLayout, TextView weightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentButton = commentButton;
    this.decreaseButton = decreaseButton;
    this.deleteButton = deleteButton;
    this.incraseButton = incraseButton;
    this.instaLinearLayout = instaLinearLayout;
    this.instaWarningTextView = instaWarningTextView;
    this.layoutAlterQuantity = layoutAlterQuantity;
    this.layoutDelete = layoutDelete;
    this.mainContantLayout = mainContantLayout;
    this.productBasePriceTextView = productBasePriceTextView;
    this.productCommentTextView = productCommentTextView;
    this.productImageView = productImageView;
    this.productMaterialCardView = productMaterialCardView;
    this.productNameTextView = productNameTextView;
    this.productPresentation2TextView = productPresentation2TextView;
    this.productPresentationTextView = productPresentationTextView;
    this.productPriceTextView = productPriceTextView;
    this.productQuantity = productQuantity;
    this.progressBar = progressBar;
    this.swipeRevealLayout = swipeRevealLayout;
    this.weightTextView = weightTextView;
  }

  /**
   * null is accepted; the implementing class then treats every product-derived value as absent.
   */
  public abstract void setProduct(@Nullable Product2 Product);

  @Nullable
  public Product2 getProduct() {
    // Returns the last product given to setProduct, or null if there is none; it does not read
    // anything back from the views.
    return mProduct;
  }

  @NonNull
  public static CartItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.cart_item_view and binds it in one step; when attachToRoot is
    // true, the root is used as the real parent.
    return ViewDataBinding.<CartItemViewBinding>inflateInternal(inflater, R.layout.cart_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root's layout params are
    // not resolved against any container.
    return ViewDataBinding.<CartItemViewBinding>inflateInternal(inflater, R.layout.cart_item_view, null, false, component);
  }

  @NonNull
  public static CartItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for R.layout.cart_item_view from the given view, and the
    // result is cast to this type.
    return (CartItemViewBinding)bind(component, view, R.layout.cart_item_view);
  }
}
