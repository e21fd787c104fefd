/*
 * Declares view references and a bindable AProduct item for the product_category_item layout,
 * leaving setItem to a concrete subclass. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.product_category_item and casts the result to this type.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * protected constructor receives each view already found in the inflated layout and keeps it in a
 * final field, so callers read views from the binding instead of looking them up by id.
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
import com.app.automercado.models.AProduct;
import com.google.android.material.button.MaterialButton;

public abstract class ProductCategoryItemBinding extends ViewDataBinding {

  // variables
  @Bindable protected AProduct mItem;

  // views
  @NonNull
  public final ImageView addProductCommentButton;

  @NonNull
  public final ImageButton addQtyButton;

  @NonNull
  public final ImageView addShoppingListButton;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final TextView btnEditSeals;

  @NonNull
  public final LinearLayout collectibleContent;

  /**
   * collectiblesItems and tagRecyclerView are bare RecyclerView references; this class sets no
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView collectiblesItems;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView presentation;

  @NonNull
  public final TextView previousPriceTextView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout productContainer;

  @NonNull
  public final LinearLayout productContent;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final ImageButton removeQtyButton;

  @NonNull
  public final LinearLayout specialDiscountLinearLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * tstep1 and tstep2 are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View tstep1;

  @NonNull
  public final View tstep2;

  @NonNull
  public final LinearLayout variableWeigth;

  /**
   * Parameters arrive in the same order as the fields they fill; localFieldCount goes to
   * ViewDataBinding, which uses it to size its slots for observed fields.
   */
  protected ProductCategoryItemBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount
      ,@NonNull ImageView addProductCommentButton
      ,@NonNull ImageButton addQtyButton
      ,@NonNull ImageView addShoppingListButton
      ,@NonNull MaterialButton btnAddToCart
      ,@NonNull TextView btnEditSeals
      ,@NonNull LinearLayout collectibleContent
      ,@NonNull RecyclerView collectiblesItems
      ,@NonNull RelativeLayout commentContainer
      ,@NonNull ImageView image
      ,@NonNull LinearLayout mainContent
      ,@NonNull TextView presentation
      ,@NonNull TextView previousPriceTextView
      ,@NonNull TextView price
      ,@NonNull RelativeLayout productContainer
      ,@NonNull LinearLayout productContent
      ,@NonNull TextView productQuantity
      ,@NonNull ImageButton removeQtyButton
      ,@NonNull LinearLayout specialDiscountLinearLayout
      ,@NonNull RecyclerView tagRecyclerView
      ,@NonNull TextView title
      ,@NonNull View tstep1
      ,@NonNull View tstep2
      ,@NonNull LinearLayout variableWeigth
  ) {
    // Java requires the super call first, so the base binding is set up before any view field is
    // assigned.
    super(bindingComponent, root, localFieldCount);
    this.addProductCommentButton = addProductCommentButton;
    this.addQtyButton = addQtyButton;
    this.addShoppingListButton = addShoppingListButton;
    this.btnAddToCart = btnAddToCart;
    this.btnEditSeals = btnEditSeals;
    this.collectibleContent = collectibleContent;
    this.collectiblesItems = collectiblesItems;
    this.commentContainer = commentContainer;
    this.image = image;
    this.mainContent = mainContent;
    this.presentation = presentation;
    this.previousPriceTextView = previousPriceTextView;
    this.price = price;
    this.productContainer = productContainer;
    this.productContent = productContent;
    this.productQuantity = productQuantity;
    this.removeQtyButton = removeQtyButton;
    this.specialDiscountLinearLayout = specialDiscountLinearLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.title = title;
    this.tstep1 = tstep1;
    this.tstep2 = tstep2;
    this.variableWeigth = variableWeigth;
  }

  public abstract void setItem(@Nullable AProduct Item);

  /**
   * Returns mItem as stored; it is null until something writes that field.
   */
  @Nullable
  public AProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true and a non-null root, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding made for product_category_item is a subclass of this
    // type; otherwise it fails with ClassCastException at runtime.
    return (ProductCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and the caller must add
    // getRoot() to a parent itself.
    return (ProductCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_category_item, null, false, component);
  }

  @NonNull
  public static ProductCategoryItemBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProductCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through ViewDataBinding with the layout id, so the result is tied to view; the same
    // cast rule as in inflate applies.
    return (ProductCategoryItemBinding)bind(component, view, R.layout.product_category_item);
  }
}
