/*
 * Declares the data binding for activity_product_detail: final references to the views of that
 * layout, plus a bindable ProductDetailActivityViewModel. The class is abstract. The static
 * inflate and bind methods get instances from ViewDataBinding, which creates the concrete binding
 * registered for the layout id, and that concrete class implements setViewmodel. Each
 * non-deprecated overload passes DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component explicitly. The views are fixed once constructed, while the
 * viewmodel can be replaced through setViewmodel and read back through getViewmodel.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.ProductDetailActivityViewModel;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Data binding for activity_product_detail with the variable viewmodel.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView addProductCommentButton;

  @NonNull
  public final ImageButton addQtyButton;

  @NonNull
  public final ImageView addShoppingListImageView;

  @NonNull
  public final LinearLayout automercadoNameLinearLayout;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final LinearLayout containerStep1;

  @NonNull
  public final LinearLayout containerStep2;

  @NonNull
  public final LinearLayout descriptionLinearLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final MaterialCardView instaDateMaterialCardView;

  @NonNull
  public final TextView instaDateTextView;

  @NonNull
  public final LinearLayout instaLinearLayout;

  @NonNull
  public final RecyclerView lifeStyleList;

  /**
   * A binding of its own rather than a single view, so the views inside that part of the layout
   * are reached through this object's fields.
   */
  @NonNull
  public final LoaderBinding mainLoader;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout nutritionalLinearLayout;

  @NonNull
  public final RecyclerView nutritionalTemplateRecyclerView;

  @NonNull
  public final TextView nutritionalTextView;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final RecyclerView productIamgeCarouselRecyclerView;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final LinearLayout relatedProductsLineraLayout;

  @NonNull
  public final ImageButton removeQtyButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * step1, step2, tstep1 and tstep2, like divider, are typed as plain View, so callers get only
   * View methods from them without a cast.
   */
  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final View tstep1;

  @NonNull
  public final View tstep2;

  @NonNull
  public final LinearLayout variableWeigth;

  @Bindable
  protected ProductDetailActivityViewModel mViewmodel;

  /**
   * Called by the concrete binding with views it has already found in the inflated tree, stored in
   * the same order as the fields. _localFieldCount goes unchanged to ViewDataBinding, which sizes
   * its tracking of observable fields by it.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer,
      ImageView addProductCommentButton,
      ImageButton addQtyButton,
      ImageView addShoppingListImageView,
      LinearLayout automercadoNameLinearLayout,
      Button btnAddProduct,
      ImageView btnClose,
      LinearLayout categoriesContainer,
      RelativeLayout comment,
      LinearLayout containerStep1,
      LinearLayout containerStep2,
      LinearLayout descriptionLinearLayout,
      TextView descriptionTextView,
      TextView discount,
      View divider,
      LinearLayout imgContainer,
      CircleIndicator2 indicator,
      MaterialCardView instaDateMaterialCardView,
      TextView instaDateTextView,
      LinearLayout instaLinearLayout,
      RecyclerView lifeStyleList,
      LoaderBinding mainLoader,
      TextView message,
      LinearLayout nutritionalLinearLayout,
      RecyclerView nutritionalTemplateRecyclerView,
      TextView nutritionalTextView,
      TextView price2,
      TextView price3,
      RecyclerView productIamgeCarouselRecyclerView,
      TextView productQuantity,
      LinearLayout relatedProductsLineraLayout,
      ImageButton removeQtyButton,
      NestedScrollView scrollView,
      View step1,
      View step2,
      LinearLayout tabsContainer,
      RecyclerView tagRecyclerView,
      TextView title,
      LinearLayout topBar,
      View tstep1,
      View tstep2,
      LinearLayout variableWeigth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.addProductCommentButton = addProductCommentButton;
    this.addQtyButton = addQtyButton;
    this.addShoppingListImageView = addShoppingListImageView;
    this.automercadoNameLinearLayout = automercadoNameLinearLayout;
    this.btnAddProduct = btnAddProduct;
    this.btnClose = btnClose;
    this.categoriesContainer = categoriesContainer;
    this.comment = comment;
    this.containerStep1 = containerStep1;
    this.containerStep2 = containerStep2;
    this.descriptionLinearLayout = descriptionLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.discount = discount;
    this.divider = divider;
    this.imgContainer = imgContainer;
    this.indicator = indicator;
    this.instaDateMaterialCardView = instaDateMaterialCardView;
    this.instaDateTextView = instaDateTextView;
    this.instaLinearLayout = instaLinearLayout;
    this.lifeStyleList = lifeStyleList;
    this.mainLoader = mainLoader;
    this.message = message;
    this.nutritionalLinearLayout = nutritionalLinearLayout;
    this.nutritionalTemplateRecyclerView = nutritionalTemplateRecyclerView;
    this.nutritionalTextView = nutritionalTextView;
    this.price2 = price2;
    this.price3 = price3;
    this.productIamgeCarouselRecyclerView = productIamgeCarouselRecyclerView;
    this.productQuantity = productQuantity;
    this.relatedProductsLineraLayout = relatedProductsLineraLayout;
    this.removeQtyButton = removeQtyButton;
    this.scrollView = scrollView;
    this.step1 = step1;
    this.step2 = step2;
    this.tabsContainer = tabsContainer;
    this.tagRecyclerView = tagRecyclerView;
    this.title = title;
    this.topBar = topBar;
    this.tstep1 = tstep1;
    this.tstep2 = tstep2;
    this.variableWeigth = variableWeigth;
  }

  /**
   * Each concrete binding of this layout supplies the body. Since getViewmodel only reads
   * mViewmodel, the setter is the place where that field has to be written.
   */
  public abstract void setViewmodel(@Nullable ProductDetailActivityViewModel viewmodel);

  @Nullable
  public ProductDetailActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as default through DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding that data binding created for the new view tree.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so data binding builds the binding for activity_product_detail, then
    // casts the result to this class.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
