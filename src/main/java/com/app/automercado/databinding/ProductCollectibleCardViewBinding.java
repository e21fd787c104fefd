/*
 * Declares the data-binding base for the product_collectible_card_view layout: public fields for
 * the card's views and a bindable Product2 variable whose setter is left abstract. Every inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, which create the concrete binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers hand a product to setProduct, and the concrete
 * class refreshes the views from it.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ProductCollectibleCardViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addCartButton;

  @NonNull
  public final LinearLayout collectibleContent;

  @NonNull
  public final RecyclerView collectibleRecyclerView;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final TextView editSealTextView;

  @NonNull
  public final ImageButton incraseButton;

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

  /**
   * Last product given to setProduct. It is null until one is set, and getProduct returns it
   * unchanged.
   */
  @Bindable
  protected Product2 mProduct;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects. The
   * views arrive already located and are stored as given.
   */
  protected ProductCollectibleCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addCartButton, LinearLayout collectibleContent,
      RecyclerView collectibleRecyclerView, ImageButton decreaseButton,
      TextView editSealTextView, ImageButton incraseButton, ImageView productImageImageView,
      LinearLayout productLinearLayout, MaterialCardView productMaterialCardView,
      TextView productNameTextView, TextView productQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.collectibleContent = collectibleContent;
    this.collectibleRecyclerView = collectibleRecyclerView;
    this.decreaseButton = decreaseButton;
    this.editSealTextView = editSealTextView;
    this.incraseButton = incraseButton;
    this.productImageImageView = productImageImageView;
    this.productLinearLayout = productLinearLayout;
    this.productMaterialCardView = productMaterialCardView;
    this.productNameTextView = productNameTextView;
    this.productQuantity = productQuantity;
  }

  /**
   * Implementations store the product, start observing it and schedule a rebind of the dependent
   * views.
   */
  public abstract void setProduct(@Nullable Product2 product);

  @Nullable
  public Product2 getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductCollectibleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProductCollectibleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; the explicit
    // type argument makes the result this class.
    return ViewDataBinding.<ProductCollectibleCardViewBinding>inflateInternal(inflater, R.layout.product_collectible_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCollectibleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProductCollectibleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCollectibleCardViewBinding>inflateInternal(inflater, R.layout.product_collectible_card_view, null, false, component);
  }

  @NonNull
  public static ProductCollectibleCardViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProductCollectibleCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding; the cast holds because the binding generated for this
    // layout id extends this class.
    return (ProductCollectibleCardViewBinding)bind(component, view, R.layout.product_collectible_card_view);
  }
}
