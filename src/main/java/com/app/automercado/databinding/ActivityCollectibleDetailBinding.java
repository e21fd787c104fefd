/*
 * Holds the views and the view model of the collectible detail screen for data binding. A concrete
 * subclass implements setViewModel and wires the bound expressions to the views. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the
 * activity_collectible_detail layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.CollectibleDetailActivityViewModel;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Abstract, so instances come only from the factory methods below, which return the concrete class
 * registered for this layout.
 */
public abstract class ActivityCollectibleDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addCartButton;

  @NonNull
  public final ImageButton addQtyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editSealTextView;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RecyclerView productIamgeCarouselRecyclerView;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton removeQtyButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @Bindable
  protected CollectibleDetailActivityViewModel mViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding, where _localFieldCount sizes the
   * tracking of observable fields. The views are stored as given.
   */
  protected ActivityCollectibleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCartButton, ImageButton addQtyButton, ImageView closeButton, View divider,
      TextView editSealTextView, LinearLayout imgContainer, CircleIndicator2 indicator,
      LinearLayout layoutButton, RecyclerView productIamgeCarouselRecyclerView,
      TextView productQuantity, RecyclerView recyclerView, ImageButton removeQtyButton,
      NestedScrollView scrollView, View step1, View step2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.addQtyButton = addQtyButton;
    this.closeButton = closeButton;
    this.divider = divider;
    this.editSealTextView = editSealTextView;
    this.imgContainer = imgContainer;
    this.indicator = indicator;
    this.layoutButton = layoutButton;
    this.productIamgeCarouselRecyclerView = productIamgeCarouselRecyclerView;
    this.productQuantity = productQuantity;
    this.recyclerView = recyclerView;
    this.removeQtyButton = removeQtyButton;
    this.scrollView = scrollView;
    this.step1 = step1;
    this.step2 = step2;
  }

  /**
   * The implementation stores the model in mViewModel and schedules the bound expressions to be
   * re-evaluated.
   */
  public abstract void setViewModel(@Nullable CollectibleDetailActivityViewModel viewModel);

  @Nullable
  public CollectibleDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form but uses the default binding component.
   */
  @NonNull
  public static ActivityCollectibleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; passing null makes the binding use no
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityCollectibleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding approach, attaching is handled inside inflateInternal by the
    // attachToRoot flag.
    return ViewDataBinding.<ActivityCollectibleDetailBinding>inflateInternal(inflater, R.layout.activity_collectible_detail, root, attachToRoot, component);
  }

  /**
   * Builds an unattached root with no parent; the caller must place getRoot() in the hierarchy.
   */
  @NonNull
  public static ActivityCollectibleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectibleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag mean no layout params come from a container.
    return ViewDataBinding.<ActivityCollectibleDetailBinding>inflateInternal(inflater, R.layout.activity_collectible_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_collectible_detail, as an alternative to inflating
   * it here.
   */
  @NonNull
  public static ActivityCollectibleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectibleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from the layout id and returns ViewDataBinding; the
    // cast holds because that id maps to a subclass of this type.
    return (ActivityCollectibleDetailBinding)bind(component, view, R.layout.activity_collectible_detail);
  }
}
