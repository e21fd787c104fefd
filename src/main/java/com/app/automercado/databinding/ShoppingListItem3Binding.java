/*
 * Exposes the four id'd views of the shopping_list_item_3 layout (an icon ImageView and name,
 * item-count and price TextViews) together with one bindable ShoppingList variable named item.
 * Callers set the list through the abstract setItem, which the concrete binding implements, and
 * read it back with getItem from mItem. The static inflate and bind forms all pass
 * R.layout.shopping_list_item_3 to ViewDataBinding. That call creates the matching concrete class,
 * whose constructor fills the final view fields.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.models.ShoppingList;

/**
 * Data binding for shopping_list_item_3 with the variable item.
 */
public abstract class ShoppingListItem3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView totalItemTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @Bindable
  protected ShoppingList mItem;

  protected ShoppingListItem3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView,
      TextView nameTextView,
      TextView totalItemTextView,
      TextView totalPriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.totalItemTextView = totalItemTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * The concrete binding also marks itself dirty here and schedules a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable ShoppingList item);

  @Nullable
  public ShoppingList getItem() {
    // Returns whatever setItem last stored, or null before any call.
    return mItem;
  }

  @NonNull
  public static ShoppingListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingListItem3Binding>inflateInternal(inflater, R.layout.shopping_list_item_3, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without parent or attachment; the caller places the root itself.
    return ViewDataBinding.<ShoppingListItem3Binding>inflateInternal(inflater, R.layout.shopping_list_item_3, null, false, component);
  }

  @NonNull
  public static ShoppingListItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListItem3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ShoppingListItem3Binding)bind(component, view, R.layout.shopping_list_item_3);
  }
}
