/*
 * Gives typed access to the views of the fragment_check_out_delivery layout: ten view references
 * fixed at construction, plus one bindable CheckOutActivityViewModel slot. Callers get an instance
 * through inflate or bind. These pass R.layout.fragment_check_out_delivery to the ViewDataBinding
 * helpers, which build the concrete subclass. The caller then supplies data through setViewModel,
 * which is declared abstract here and left to that subclass. getViewModel returns whatever is
 * currently held in mViewModel.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.CheckOutActivityViewModel;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentCheckOutDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deliveryRangeTimeRecyclerView;

  @NonNull
  public final TextView editPurchaseMethodButton;

  @NonNull
  public final LinearLayout expessDynamicWarningLinearLayout;

  @NonNull
  public final MaterialCardView expessDynamicWarningMaterialCardView;

  @NonNull
  public final GifImageView iconGifImageView;

  @NonNull
  public final LinearLayout layoutNextButton;

  @NonNull
  public final TextView minuteTextView;

  @NonNull
  public final Button nextDeliveryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass writes this field in setViewModel. It is null until a view model is set, so
   * getViewModel can return null.
   */
  @Bindable
  protected CheckOutActivityViewModel mViewModel;

  /**
   * The fields are final, so a subclass must pass every view exactly once and in this parameter
   * order. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentCheckOutDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deliveryRangeTimeRecyclerView, TextView editPurchaseMethodButton,
      LinearLayout expessDynamicWarningLinearLayout, MaterialCardView expessDynamicWarningMaterialCardView,
      GifImageView iconGifImageView, LinearLayout layoutNextButton, TextView minuteTextView,
      Button nextDeliveryButton, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryRangeTimeRecyclerView = deliveryRangeTimeRecyclerView;
    this.editPurchaseMethodButton = editPurchaseMethodButton;
    this.expessDynamicWarningLinearLayout = expessDynamicWarningLinearLayout;
    this.expessDynamicWarningMaterialCardView = expessDynamicWarningMaterialCardView;
    this.iconGifImageView = iconGifImageView;
    this.layoutNextButton = layoutNextButton;
    this.minuteTextView = minuteTextView;
    this.nextDeliveryButton = nextDeliveryButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CheckOutActivityViewModel viewModel);

  @Nullable
  public CheckOutActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot are passed through unchanged to
   * the layout inflation.
   */
  @NonNull
  public static FragmentCheckOutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckOutDeliveryBinding>inflateInternal(inflater, R.layout.fragment_check_out_delivery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to its container.
   */
  @NonNull
  public static FragmentCheckOutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckOutDeliveryBinding>inflateInternal(inflater, R.layout.fragment_check_out_delivery, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The two-argument overload casts the result to
   * this type, so the view must come from fragment_check_out_delivery.
   */
  @NonNull
  public static FragmentCheckOutDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckOutDeliveryBinding)bind(component, view, R.layout.fragment_check_out_delivery);
  }
}
