/*
 * Gives typed access to the views of the fragment_collectible_detail layout, plus one
 * CollectibleDetailViewModel variable. The layout logic lives in the concrete subclass. Every
 * static inflate and bind method passes through ViewDataBinding with that layout id, using
 * DataBindingUtil's default component when none is given. Callers read the view fields directly
 * and pass a model through setViewModel, which the subclass observes in order to refresh the
 * views.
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
import com.app.automercado.ui.fragments.collectible.CollectibleDetailViewModel;
import com.app.automercado.ui.fragments.components.views.ImageSliderView;

public abstract class FragmentCollectibleDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addCartButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView collectibleRedemptionRecyclerView;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editSealTextView;

  @NonNull
  public final ImageSliderView imageSliderView;

  @NonNull
  public final ImageButton incraseButton;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @Bindable
  protected CollectibleDetailViewModel mViewModel;

  /**
   * Receives the views already located by the subclass and stores them. _localFieldCount tells the
   * base class how many observable sources the subclass registers; the subclass passes three.
   */
  protected FragmentCollectibleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCartButton, ImageView closeImageView,
      RecyclerView collectibleRedemptionRecyclerView, ImageButton decreaseButton, View divider,
      TextView editSealTextView, ImageSliderView imageSliderView, ImageButton incraseButton,
      LinearLayout layoutButton, TextView productQuantity, NestedScrollView scrollView, View step1,
      View step2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.closeImageView = closeImageView;
    this.collectibleRedemptionRecyclerView = collectibleRedemptionRecyclerView;
    this.decreaseButton = decreaseButton;
    this.divider = divider;
    this.editSealTextView = editSealTextView;
    this.imageSliderView = imageSliderView;
    this.incraseButton = incraseButton;
    this.layoutButton = layoutButton;
    this.productQuantity = productQuantity;
    this.scrollView = scrollView;
    this.step1 = step1;
    this.step2 = step2;
  }

  /**
   * The subclass stores the model, registers it for change callbacks and schedules a rebind. Null
   * is accepted and leaves the views with their empty fallbacks.
   */
  public abstract void setViewModel(@Nullable CollectibleDetailViewModel viewModel);

  @Nullable
  public CollectibleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and keeps the caller's choice of parent and attachment.
   */
  @NonNull
  public static FragmentCollectibleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectibleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate variant ends here, so the layout resource is always
    // fragment_collectible_detail.
    return ViewDataBinding.<FragmentCollectibleDetailBinding>inflateInternal(inflater, R.layout.fragment_collectible_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCollectibleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectibleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentCollectibleDetailBinding>inflateInternal(inflater, R.layout.fragment_collectible_detail, null, false, component);
  }

  @NonNull
  public static FragmentCollectibleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectibleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout; the cast assumes the view's binding belongs to
    // fragment_collectible_detail.
    return (FragmentCollectibleDetailBinding)bind(component, view, R.layout.fragment_collectible_detail);
  }
}
