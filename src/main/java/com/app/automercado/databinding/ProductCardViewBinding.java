/*
 * Holds direct references to every view of the product card layout and exposes the Product2 they
 * display, while the subclass that implements setProduct decides how the product reaches those
 * views. The static inflate overloads build a new card from R.layout.product_card_view, and the
 * bind overloads wrap a view already inflated from that layout. The shorter forms of each only add
 * DataBindingUtil's default component before delegating. Every view field is final and filled once
 * by the constructor, so callers can wire listeners or adapters on them right after inflating.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.models.Product2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ProductCardViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addCartButton;

  @NonNull
  public final ImageView addProductCommentButton;

  @NonNull
  public final ImageView addShoppingListButton;

  @NonNull
  public final RelativeLayout commentButton;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageButton incraseButton;

  @NonNull
  public final MaterialCardView instaDateMaterialCardView;

  @NonNull
  public final TextView instaDateTextView;

  @NonNull
  public final LinearLayout instaLinearLayout;

  @NonNull
  public final GifImageView loadingGifImageView;

  @NonNull
  public final TextView presentation;

  @NonNull
  public final TextView previousPriceTextView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImageImageView;

  @NonNull
  public final LinearLayout productLinearLayout;

  @NonNull
  public final MaterialCardView productMaterialCardView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView weightTextView;

  /**
   * Last product handed to setProduct, written by the subclass and returned by getProduct; it
   * stays null until a product is set, or after null is passed.
   */
  @Bindable
  protected Product2 mProduct;

  /**
   * Receives views already located in the inflated layout, in the same order as the fields;
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected ProductCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCartButton, ImageView addProductCommentButton,
      ImageView addShoppingListButton, RelativeLayout commentButton, ImageButton decreaseButton,
      ImageButton incraseButton, MaterialCardView instaDateMaterialCardView,
      TextView instaDateTextView, LinearLayout instaLinearLayout, GifImageView loadingGifImageView,
      TextView presentation, TextView previousPriceTextView, TextView price,
      ImageView productImageImageView, LinearLayout productLinearLayout,
      MaterialCardView productMaterialCardView, TextView productNameTextView,
      TextView productQuantity, RecyclerView tagRecyclerView, TextView weightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.addProductCommentButton = addProductCommentButton;
    this.addShoppingListButton = addShoppingListButton;
    this.commentButton = commentButton;
    this.decreaseButton = decreaseButton;
    this.incraseButton = incraseButton;
    this.instaDateMaterialCardView = instaDateMaterialCardView;
    this.instaDateTextView = instaDateTextView;
    this.instaLinearLayout = instaLinearLayout;
    this.loadingGifImageView = loadingGifImageView;
    this.presentation = presentation;
    this.previousPriceTextView = previousPriceTextView;
    this.price = price;
    this.productImageImageView = productImageImageView;
    this.productLinearLayout = productLinearLayout;
    this.productMaterialCardView = productMaterialCardView;
    this.productNameTextView = productNameTextView;
    this.productQuantity = productQuantity;
    this.tagRecyclerView = tagRecyclerView;
    this.weightTextView = weightTextView;
  }

  /**
   * Accepts null, as the annotation states; ProductCardViewBindingImpl stores the value in
   * mProduct and schedules a rebind.
   */
  public abstract void setProduct(@Nullable Product2 product);

  @Nullable
  public Product2 getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the card to root at once; the default binding component
    // comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware overloads end here, so every card this class inflates uses
    // R.layout.product_card_view.
    return ViewDataBinding.<ProductCardViewBinding>inflateInternal(inflater, R.layout.product_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is never attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCardViewBinding>inflateInternal(inflater, R.layout.product_card_view, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from product_card_view instead of inflating a new one.
   */
  public static ProductCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ProductCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductCardViewBinding)bind(component, view, R.layout.product_card_view);
  }
}
