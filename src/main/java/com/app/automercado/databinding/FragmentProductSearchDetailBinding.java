/*
 * Declares the nine views of the fragment_product_search_detail layout for the data binding
 * library, which supplies the concrete subclass tied to that layout ID. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component. They then
 * forward to the deprecated overloads that take it as an Object, which call into ViewDataBinding
 * with the layout ID. The subclass finds the views and passes them to the protected constructor,
 * which stores them in final fields.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.search.components.views.ProductSearchResultView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProductSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final RecyclerView productSearchFilterRecyclerView;

  /**
   * A custom view from the search components package. The binding only exposes it and does not
   * configure it.
   */
  @NonNull
  public final ProductSearchResultView productSearchResultView;

  @NonNull
  public final TextInputLayout searchProductLayout;

  @NonNull
  public final TextInputEditText searchProductTextInputEditText;

  @NonNull
  public final RelativeLayout searchRelativeLayout;

  @NonNull
  public final View searchView;

  /**
   * A ComposeView, so Compose content has to be given to it with setContent. The binding only
   * holds the view.
   */
  @NonNull
  public final ComposeView servicePointUserGuestComposeView;

  /**
   * The arguments after _localFieldCount are the views in field order. _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected FragmentProductSearchDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImageView, ImageView closeButtonImageView,
      RecyclerView productSearchFilterRecyclerView,
      ProductSearchResultView productSearchResultView, TextInputLayout searchProductLayout,
      TextInputEditText searchProductTextInputEditText, RelativeLayout searchRelativeLayout,
      View searchView, ComposeView servicePointUserGuestComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.closeButtonImageView = closeButtonImageView;
    this.productSearchFilterRecyclerView = productSearchFilterRecyclerView;
    this.productSearchResultView = productSearchResultView;
    this.searchProductLayout = searchProductLayout;
    this.searchProductTextInputEditText = searchProductTextInputEditText;
    this.searchRelativeLayout = searchRelativeLayout;
    this.searchView = searchView;
    this.servicePointUserGuestComposeView = servicePointUserGuestComposeView;
  }

  @NonNull
  public static FragmentProductSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true, the view is added to it
    // during inflation.
    return ViewDataBinding.<FragmentProductSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_product_search_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no root, so the view is returned unattached.
    return ViewDataBinding.<FragmentProductSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_product_search_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductSearchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) returns a ViewDataBinding, and the cast to this type relies
    // on the layout ID matching this class.
    return (FragmentProductSearchDetailBinding)bind(component, view, R.layout.fragment_product_search_detail);
  }
}
