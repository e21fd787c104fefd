/*
 * Holds the views of the fragment_product_detail layout together with one bindable variable, a
 * ProductDetailViewModel. Besides plain widgets it exposes the app's own views: an
 * ImageSliderView, a ProductServicePointView, a ProductLifeStyleView, two ProductSectionView
 * fields and a ScrollUpButtonView. It also exposes a ComposeView, a NestedScrollView, a
 * MaterialCardView and two RecyclerViews. A concrete subclass passes every view into the protected
 * constructor and implements setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_product_detail,
 * and those without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import com.app.automercado.R;
import com.app.automercado.ui.components.customviews.ScrollUpButtonView;
import com.app.automercado.ui.fragments.components.views.ImageSliderView;
import com.app.automercado.ui.fragments.components.views.ProductSectionView;
import com.app.automercado.ui.fragments.components.views.ProductServicePointView;
import com.app.automercado.ui.fragments.product.ProductDetailViewModel;
import com.app.automercado.ui.fragments.product.components.views.ProductLifeStyleView;

/**
 * Data binding for fragment_product_detail with the variable viewModel.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Button addProductButton;

  @NonNull
  public final ImageView addProductCommentButton;

  @NonNull
  public final ImageView addShoppingListImageView;

  @NonNull
  public final ProductServicePointView automercadoNameLinearLayout;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RelativeLayout commentRelativeLayout;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based layout; nothing in this
   * class sets that content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout containerStep1;

  @NonNull
  public final LinearLayout containerStep2;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final LinearLayout descriptionLinearLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView heatingInstructionsTextView;

  @NonNull
  public final ImageSliderView imageSliderView;

  @NonNull
  public final ImageButton incraseButton;

  @NonNull
  public final MaterialCardView instaDateMaterialCardView;

  @NonNull
  public final TextView instaDateTextView;

  @NonNull
  public final LinearLayout instaLinearLayout;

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
  public final ProductLifeStyleView productLifeStyleView;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final RecyclerView productTagDiscountRecyclerView;

  /**
   * recommendedProductSectionView and similarProductSectionView share the ProductSectionView type,
   * so callers must pick the right field; the type alone does not tell them apart.
   */
  @NonNull
  public final ProductSectionView recommendedProductSectionView;

  @NonNull
  public final ScrollUpButtonView scrollUpButtonView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout showRecommendLinearLayout;

  @NonNull
  public final TextView showSimilarProducts;

  @NonNull
  public final ProductSectionView similarProductSectionView;

  @NonNull
  public final TextView specialAllergenTextView;

  @NonNull
  public final TextView specialPortionTextView;

  @NonNull
  public final TextView specialngredientTextView;

  /**
   * step1, step2, tstep1 and tstep2 are typed only as View, so callers get plain View methods on
   * them unless they cast.
   */
  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final LinearLayout tabsContainer;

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
  protected ProductDetailViewModel mViewModel;

  /**
   * Receives the binding component, root and number of observable local fields, then each view in
   * the order the fields are declared, storing each once in its final field. Many parameters share
   * a type (TextView, LinearLayout, View, ImageView), so the subclass must pass them in exactly
   * this order; a swap would compile but put views in the wrong fields.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionContainer,
      Button addProductButton,
      ImageView addProductCommentButton,
      ImageView addShoppingListImageView,
      ProductServicePointView automercadoNameLinearLayout,
      LinearLayout categoriesContainer,
      ImageView closeImageView,
      RelativeLayout commentRelativeLayout,
      ComposeView composeView,
      LinearLayout containerStep1,
      LinearLayout containerStep2,
      ImageButton decreaseButton,
      LinearLayout descriptionLinearLayout,
      TextView descriptionTextView,
      TextView discount,
      View divider,
      TextView heatingInstructionsTextView,
      ImageSliderView imageSliderView,
      ImageButton incraseButton,
      MaterialCardView instaDateMaterialCardView,
      TextView instaDateTextView,
      LinearLayout instaLinearLayout,
      TextView message,
      LinearLayout nutritionalLinearLayout,
      RecyclerView nutritionalTemplateRecyclerView,
      TextView nutritionalTextView,
      TextView price2,
      TextView price3,
      ProductLifeStyleView productLifeStyleView,
      TextView productQuantity,
      RecyclerView productTagDiscountRecyclerView,
      ProductSectionView recommendedProductSectionView,
      ScrollUpButtonView scrollUpButtonView,
      NestedScrollView scrollView,
      LinearLayout showRecommendLinearLayout,
      TextView showSimilarProducts,
      ProductSectionView similarProductSectionView,
      TextView specialAllergenTextView,
      TextView specialPortionTextView,
      TextView specialngredientTextView,
      View step1,
      View step2,
      LinearLayout tabsContainer,
      TextView title,
      LinearLayout topBar,
      View tstep1,
      View tstep2,
      LinearLayout variableWeigth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.addProductButton = addProductButton;
    this.addProductCommentButton = addProductCommentButton;
    this.addShoppingListImageView = addShoppingListImageView;
    this.automercadoNameLinearLayout = automercadoNameLinearLayout;
    this.categoriesContainer = categoriesContainer;
    this.closeImageView = closeImageView;
    this.commentRelativeLayout = commentRelativeLayout;
    this.composeView = composeView;
    this.containerStep1 = containerStep1;
    this.containerStep2 = containerStep2;
    this.decreaseButton = decreaseButton;
    this.descriptionLinearLayout = descriptionLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.discount = discount;
    this.divider = divider;
    this.heatingInstructionsTextView = heatingInstructionsTextView;
    this.imageSliderView = imageSliderView;
    this.incraseButton = incraseButton;
    this.instaDateMaterialCardView = instaDateMaterialCardView;
    this.instaDateTextView = instaDateTextView;
    this.instaLinearLayout = instaLinearLayout;
    this.message = message;
    this.nutritionalLinearLayout = nutritionalLinearLayout;
    this.nutritionalTemplateRecyclerView = nutritionalTemplateRecyclerView;
    this.nutritionalTextView = nutritionalTextView;
    this.price2 = price2;
    this.price3 = price3;
    this.productLifeStyleView = productLifeStyleView;
    this.productQuantity = productQuantity;
    this.productTagDiscountRecyclerView = productTagDiscountRecyclerView;
    this.recommendedProductSectionView = recommendedProductSectionView;
    this.scrollUpButtonView = scrollUpButtonView;
    this.scrollView = scrollView;
    this.showRecommendLinearLayout = showRecommendLinearLayout;
    this.showSimilarProducts = showSimilarProducts;
    this.similarProductSectionView = similarProductSectionView;
    this.specialAllergenTextView = specialAllergenTextView;
    this.specialPortionTextView = specialPortionTextView;
    this.specialngredientTextView = specialngredientTextView;
    this.step1 = step1;
    this.step2 = step2;
    this.tabsContainer = tabsContainer;
    this.title = title;
    this.topBar = topBar;
    this.tstep1 = tstep1;
    this.tstep2 = tstep2;
    this.variableWeigth = variableWeigth;
  }

  /**
   * Implemented by the concrete binding. getViewModel below reads mViewModel, so it reflects a new
   * value only if the implementation writes that field.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    // Returns null before any view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated layout is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root-aware inflation ends here, handing inflateInternal the fragment_product_detail layout
    // id together with the caller's root and attach choice.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product_detail, so the binding found
    // for it has this type.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
