/*
 * Declares the data-binding holder for the shopping_list_item_view row: fourteen view references
 * covering the product text, quantity controls, delete layout, progress bars and swipe container,
 * plus a bindable Product2 in mProduct. setProduct is abstract and implemented by
 * ShoppingListItemViewBindingImpl, which also observes the product for changes, while getProduct
 * reads the stored value. The inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.shopping_list_item_view, and the shorter forms supply DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.models.Product2;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class ShoppingListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCartTextView;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageButton incraseButton;

  @NonNull
  public final RelativeLayout layoutAlterQuantity;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout mainContantLayout;

  @NonNull
  public final ImageView productImageImageView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPresentation;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final TextView productQuantityTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final SwipeRevealLayout swipe;

  /**
   * Set only through setProduct and may be null; getProduct returns it as is.
   */
  @Bindable
  protected Product2 mProduct;

  /**
   * ShoppingListItemViewBindingImpl passes 1 for _localFieldCount, reserving the one slot it uses
   * to observe the product.
   */
  protected ShoppingListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCartTextView, ImageButton decreaseButton, ImageButton incraseButton,
      RelativeLayout layoutAlterQuantity, LinearLayout layoutDelete, LinearLayout mainContantLayout,
      ImageView productImageImageView, TextView productName, TextView productPresentation,
      TextView productPriceTextView, TextView productQuantityTextView, ProgressBar progressBar,
      ProgressBar progressBar2, SwipeRevealLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartTextView = addCartTextView;
    this.decreaseButton = decreaseButton;
    this.incraseButton = incraseButton;
    this.layoutAlterQuantity = layoutAlterQuantity;
    this.layoutDelete = layoutDelete;
    this.mainContantLayout = mainContantLayout;
    this.productImageImageView = productImageImageView;
    this.productName = productName;
    this.productPresentation = productPresentation;
    this.productPriceTextView = productPriceTextView;
    this.productQuantityTextView = productQuantityTextView;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.swipe = swipe;
  }

  public abstract void setProduct(@Nullable Product2 product);

  @Nullable
  public Product2 getProduct() {
    return mProduct;
  }

  @NonNull
  public static ShoppingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so one configured on DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates shopping_list_item_view into root, attaching only when attachToRoot
    // is true, and returns the binding that matches the layout.
    return ViewDataBinding.<ShoppingListItemViewBinding>inflateInternal(inflater, R.layout.shopping_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and never
    // attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from a container.
    return ViewDataBinding.<ShoppingListItemViewBinding>inflateInternal(inflater, R.layout.shopping_list_item_view, null, false, component);
  }

  public static ShoppingListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shopping_list_item_view; the layout id is
    // passed so the matching binding is built.
    return (ShoppingListItemViewBinding)bind(component, view, R.layout.shopping_list_item_view);
  }
}
