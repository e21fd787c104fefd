/*
 * Holds typed references to the seven views of the fragment_product_special_order_detail layout.
 * Among them are a NestedScrollView, faqRecyclerView, two header images, a terms button and a
 * plain View. Instances come from the static inflate overloads, which inflate this layout id and
 * return the matching binding, or from bind, which wraps a tree inflated earlier. In each case the
 * DataBindingUtil default component is forwarded when the caller gives none. The protected
 * constructor is the only place the final view fields are set.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

/**
 * Data binding for fragment_product_special_order_detail.
 */
public abstract class FragmentProductSpecialOrderDetailBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cicleView;

  @NonNull
  public final LinearLayout componentLinearLayout;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView secondHeaderImageView;

  @NonNull
  public final Button seeTermsButton;

  @NonNull
  public final ImageView titleImageView;

  protected FragmentProductSpecialOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cicleView,
      LinearLayout componentLinearLayout,
      RecyclerView faqRecyclerView,
      NestedScrollView nestedScrollView,
      ImageView secondHeaderImageView,
      Button seeTermsButton,
      ImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleView = cicleView;
    this.componentLinearLayout = componentLinearLayout;
    this.faqRecyclerView = faqRecyclerView;
    this.nestedScrollView = nestedScrollView;
    // secondHeaderImageView and titleImageView share a type, so swapping their arguments would
    // compile and bind the wrong images.
    this.secondHeaderImageView = secondHeaderImageView;
    this.seeTermsButton = seeTermsButton;
    this.titleImageView = titleImageView;
  }

  @NonNull
  public static FragmentProductSpecialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSpecialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentProductSpecialOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_product_special_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductSpecialOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSpecialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSpecialOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_product_special_order_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductSpecialOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductSpecialOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the lookup picks this binding; the result is cast to this type.
    return (FragmentProductSpecialOrderDetailBinding)bind(component, view, R.layout.fragment_product_special_order_detail);
  }
}
