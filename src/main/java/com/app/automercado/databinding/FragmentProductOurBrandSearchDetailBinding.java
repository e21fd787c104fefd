/*
 * Gives typed access to the four views of the fragment_product_our_brand_search_detail layout: a
 * brand section view, two RecyclerViews and a scroll-up button. Callers get an instance in one of
 * two ways. An inflate overload inflates the layout and wraps it, and bind wraps a view tree that
 * is already inflated. Both routes find the binding for this layout through ViewDataBinding, keyed
 * by the layout id. The view fields are final and set once by the protected constructor, so a
 * subclass must pass every view in the declared order.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.ui.components.customviews.ScrollUpButtonView;
import com.app.automercado.ui.fragments.search.components.views.ProductBrandSectionView;

/**
 * Data binding for fragment_product_our_brand_search_detail.
 */
public abstract class FragmentProductOurBrandSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProductBrandSectionView productBrandSectionView;

  /**
   * productCategoryRecyclerView and productListRecyclerView have the same type and are assigned by
   * position, so swapping the two constructor arguments would compile and silently swap the lists.
   */
  @NonNull
  public final RecyclerView productCategoryRecyclerView;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final ScrollUpButtonView scrollUpButtonView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of observed
   * fields; the implementation for this layout passes 0.
   */
  protected FragmentProductOurBrandSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductBrandSectionView productBrandSectionView,
      RecyclerView productCategoryRecyclerView,
      RecyclerView productListRecyclerView,
      ScrollUpButtonView scrollUpButtonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productBrandSectionView = productBrandSectionView;
    this.productCategoryRecyclerView = productCategoryRecyclerView;
    this.productListRecyclerView = productListRecyclerView;
    this.scrollUpButtonView = scrollUpButtonView;
  }

  @NonNull
  public static FragmentProductOurBrandSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductOurBrandSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id; with attachToRoot true the inflated tree is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentProductOurBrandSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_product_our_brand_search_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductOurBrandSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductOurBrandSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentProductOurBrandSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_product_our_brand_search_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductOurBrandSearchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductOurBrandSearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup picks the binding for this layout; the cast relies on
    // that lookup returning this type.
    return (FragmentProductOurBrandSearchDetailBinding)bind(component, view, R.layout.fragment_product_our_brand_search_detail);
  }
}
