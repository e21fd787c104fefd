/*
 * Declares the typed fields and static factories for the fragment_product_auto_promo_search_detail
 * layout, which uses data binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. bind goes through
 * ViewDataBinding.bind with the same layout id and casts the result to this type. The concrete
 * instance comes from the data binding library's mapper for that layout, which must produce a
 * subclass of this class.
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
import com.app.automercado.ui.fragments.product.components.views.ProductCircleOptionHeaderSectionView;

public abstract class FragmentProductAutoPromoSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProductCircleOptionHeaderSectionView productCircleOptionHeaderSectionView;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final RecyclerView productSearchFilterRecyclerView;

  @NonNull
  public final ScrollUpButtonView scrollUpButtonView;

  /**
   * Protected so that only a subclass can fill the four view fields; _localFieldCount is passed to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected FragmentProductAutoPromoSearchDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ProductCircleOptionHeaderSectionView productCircleOptionHeaderSectionView,
      RecyclerView productListRecyclerView, RecyclerView productSearchFilterRecyclerView,
      ScrollUpButtonView scrollUpButtonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCircleOptionHeaderSectionView = productCircleOptionHeaderSectionView;
    this.productListRecyclerView = productListRecyclerView;
    this.productSearchFilterRecyclerView = productSearchFilterRecyclerView;
    this.scrollUpButtonView = scrollUpButtonView;
  }

  @NonNull
  public static FragmentProductAutoPromoSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set globally in DataBindingUtil applies
    // to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductAutoPromoSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding created for it; the explicit type argument fixes the generic return type.
    return ViewDataBinding.<FragmentProductAutoPromoSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_product_auto_promo_search_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductAutoPromoSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductAutoPromoSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the parent-taking overload with no parent and no attach, so the root gets no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentProductAutoPromoSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_product_auto_promo_search_detail, null, false, component);
  }

  public static FragmentProductAutoPromoSearchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductAutoPromoSearchDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being this class or a subclass.
    return (FragmentProductAutoPromoSearchDetailBinding)bind(component, view, R.layout.fragment_product_auto_promo_search_detail);
  }
}
