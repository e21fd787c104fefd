/*
 * Declares the abstract data-binding class for the activity_donation layout. It holds a reference
 * to each view that the layout gives an id, plus the donation view model the layout binds against.
 * Its static inflate and bind factories all build instances through ViewDataBinding using
 * R.layout.activity_donation. The concrete ActivityDonationBindingImpl supplies the views and
 * implements setViewModel, which stores the model in mViewModel, where getViewModel reads it back.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.DonationActivityViewModel;

public abstract class ActivityDonationBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button addPackButton;

  @NonNull
  public final ImageButton addQtyButton;

  @NonNull
  public final TextView cartTotalItemText;

  @NonNull
  public final TextView cartTotalPriceText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutAlterQuantity;

  @NonNull
  public final LinearLayout layoutCartInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton removeQtyButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView solidaryPackInfoButton;

  @NonNull
  public final TextView solidaryPackQuantityTextView;

  /**
   * Starts null and stays null until setViewModel runs, so getViewModel can return null and the
   * layout's expressions then fall back to default values.
   */
  @Bindable
  protected DonationActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; each view argument
   * is taken from the subclass's bindings array, so the order of parameters must match that
   * mapping.
   */
  protected ActivityDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button addPackButton, ImageButton addQtyButton,
      TextView cartTotalItemText, TextView cartTotalPriceText, ImageView closeButton, View divider,
      LinearLayout layoutAlterQuantity, LinearLayout layoutCartInfo, ProgressBar progressBar,
      ImageButton removeQtyButton, NestedScrollView scrollView, ImageView solidaryPackInfoButton,
      TextView solidaryPackQuantityTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.addPackButton = addPackButton;
    this.addQtyButton = addQtyButton;
    this.cartTotalItemText = cartTotalItemText;
    this.cartTotalPriceText = cartTotalPriceText;
    this.closeButton = closeButton;
    this.divider = divider;
    this.layoutAlterQuantity = layoutAlterQuantity;
    this.layoutCartInfo = layoutCartInfo;
    this.progressBar = progressBar;
    this.removeQtyButton = removeQtyButton;
    this.scrollView = scrollView;
    this.solidaryPackInfoButton = solidaryPackInfoButton;
    this.solidaryPackQuantityTextView = solidaryPackQuantityTextView;
  }

  /**
   * Implementations must register the model for change callbacks and request a rebind; assigning
   * mViewModel alone would not refresh any view.
   */
  public abstract void setViewModel(@Nullable DonationActivityViewModel viewModel);

  @Nullable
  public DonationActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component-supplied binding adapters come from
    // DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and creates the binding; when attachToRoot is
    // false the view only takes layout params from root and is not added to it.
    return ViewDataBinding.<ActivityDonationBinding>inflateInternal(inflater, R.layout.activity_donation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container; the caller must
    // add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityDonationBinding>inflateInternal(inflater, R.layout.activity_donation, null, false, component);
  }

  @NonNull
  public static ActivityDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id; the view passed must be the root of an
    // inflated activity_donation layout, or the cast and lookup fail.
    return (ActivityDonationBinding)bind(component, view, R.layout.activity_donation);
  }
}
