/*
 * Declares the data-binding holder for the shopping_list_item row: eleven view references, a
 * bindable ShoppingList kept in mItem, and static factories. The abstract setItem is implemented
 * by ShoppingListItemBindingImpl, which stores the item and refreshes the row, while getItem reads
 * the stored value. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.shopping_list_item, and the forms without a component fill in DataBindingUtil's default
 * component.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.app.automercado.models.ShoppingList;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class ShoppingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCartTextView;

  @NonNull
  public final LinearLayout addToCartLinearLayout;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView cartIconImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout seeDetailButton;

  @NonNull
  public final SwipeRevealLayout swipe;

  @NonNull
  public final TextView totalItemTextView;

  /**
   * Written only through setItem and may be null; getItem returns it as is.
   */
  @Bindable
  protected ShoppingList mItem;

  /**
   * The _localFieldCount passed up sizes the slots the base class keeps for observed objects;
   * ShoppingListItemBindingImpl passes 0.
   */
  protected ShoppingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCartTextView, LinearLayout addToCartLinearLayout, ImageView btnDelete,
      ImageView cartIconImageView, ImageView iconImageView, LinearLayout layoutDelete,
      TextView nameTextView, ProgressBar progressBar, LinearLayout seeDetailButton,
      SwipeRevealLayout swipe, TextView totalItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartTextView = addCartTextView;
    this.addToCartLinearLayout = addToCartLinearLayout;
    this.btnDelete = btnDelete;
    this.cartIconImageView = cartIconImageView;
    this.iconImageView = iconImageView;
    this.layoutDelete = layoutDelete;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.seeDetailButton = seeDetailButton;
    this.swipe = swipe;
    this.totalItemTextView = totalItemTextView;
  }

  public abstract void setItem(@Nullable ShoppingList item);

  @Nullable
  public ShoppingList getItem() {
    return mItem;
  }

  @NonNull
  public static ShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a DataBindingComponent configured on
    // DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding that matches the layout.
    return ViewDataBinding.<ShoppingListItemBinding>inflateInternal(inflater, R.layout.shopping_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ShoppingListItemBinding>inflateInternal(inflater, R.layout.shopping_list_item, null, false, component);
  }

  public static ShoppingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shopping_list_item; the layout id is passed so
    // the matching binding class is built.
    return (ShoppingListItemBinding)bind(component, view, R.layout.shopping_list_item);
  }
}
