/*
 * Exposes the views of the shopping_list_product_item_2 layout as typed final fields and carries
 * one bindable variable, the AProduct the row shows. When no binding component is given, the
 * static inflate and bind methods supply the default one. They pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the looked-up views to
 * the protected constructor and implements setProduct, so callers obtain a row binding and then
 * give it a product to display.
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
import com.app.automercado.models.AProduct;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class ShoppingListProductItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView addCartTextView;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final ImageButton incraseButton;

  @NonNull
  public final LinearLayout layoutAlterQuantity;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout mainContantLayout;

  @NonNull
  public final TextView productBasePriceTextView;

  @NonNull
  public final ImageView productImageImageView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPresentation;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final SwipeRevealLayout swipe;

  @NonNull
  public final TextView weightTextView;

  /**
   * Product currently shown; it is null until setProduct is called, and getProduct returns it as
   * is. It is bindable because the subclass announces its replacement through the binding's own
   * property change callbacks.
   */
  @Bindable
  protected AProduct mProduct;

  protected ShoppingListProductItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCartTextView, ImageButton decreaseButton,
      ImageButton incraseButton, LinearLayout layoutAlterQuantity, LinearLayout layoutDelete,
      LinearLayout mainContantLayout, TextView productBasePriceTextView,
      ImageView productImageImageView, TextView productName, TextView productPresentation,
      TextView productPriceTextView, TextView productQuantity, ProgressBar progressBar,
      ProgressBar progressBar2, SwipeRevealLayout swipe, TextView weightTextView) {
    // The local field count sizes the table of observed objects the base class keeps; the subclass
    // passes 1, a single slot for the product.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartTextView = addCartTextView;
    this.decreaseButton = decreaseButton;
    this.incraseButton = incraseButton;
    this.layoutAlterQuantity = layoutAlterQuantity;
    this.layoutDelete = layoutDelete;
    this.mainContantLayout = mainContantLayout;
    this.productBasePriceTextView = productBasePriceTextView;
    this.productImageImageView = productImageImageView;
    this.productName = productName;
    this.productPresentation = productPresentation;
    this.productPriceTextView = productPriceTextView;
    this.productQuantity = productQuantity;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.swipe = swipe;
    this.weightTextView = weightTextView;
  }

  /**
   * The subclass registers for the product's property changes, stores it in mProduct and schedules
   * a rebind; null is accepted and empties the texts and resets visibilities on the next pass.
   */
  public abstract void setProduct(@Nullable AProduct product);

  @Nullable
  public AProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ShoppingListProductItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingListProductItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListProductItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters,
    // and the inflated view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ShoppingListProductItem2Binding>inflateInternal(inflater, R.layout.shopping_list_product_item_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShoppingListProductItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingListProductItem2Binding>inflateInternal(inflater, R.layout.shopping_list_product_item_2, null, false, component);
  }

  @NonNull
  public static ShoppingListProductItem2Binding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one, using the
    // default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListProductItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShoppingListProductItem2Binding)bind(component, view, R.layout.shopping_list_product_item_2);
  }
}
