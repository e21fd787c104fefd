/*
 * Declares the data-binding type for the cart screen: a public final field for each view with an
 * id, a bindable view model and static factories. The factories inflate or bind the activity_cart
 * layout through ViewDataBinding, which returns the concrete subclass for that layout. That
 * subclass implements setViewModel and writes view-model values into the views. The view fields
 * are fixed for the binding's lifetime, while the view model may be replaced or set to null.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.CartActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract, so inflate and bind return the concrete subclass that turns view-model values into
 * view updates.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartTotalItemText;

  @NonNull
  public final TextView cartTotalPriceText;

  @NonNull
  public final Button checkOutButton;

  @NonNull
  public final LinearLayout clearCartLayout;

  @NonNull
  public final LinearLayout createListButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar freeShippingProgressBar;

  @NonNull
  public final LinearLayout freeShippingProgressLinearLayout;

  @NonNull
  public final TextView freeShippingTextView;

  @NonNull
  public final LinearLayout layoutCartInfo;

  @NonNull
  public final RelativeLayout layoutSaveList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the binding object for an included layout, not a single view.
   */
  @NonNull
  public final SpecialOrderWarningBinding specialOrderLayout;

  @NonNull
  public final RelativeLayout stickersLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView undoButton;

  @NonNull
  public final RelativeLayout undoLayout;

  @Bindable
  protected CartActivityViewModel mViewModel;

  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartTotalItemText, TextView cartTotalPriceText, Button checkOutButton,
      LinearLayout clearCartLayout, LinearLayout createListButton, View divider,
      ProgressBar freeShippingProgressBar, LinearLayout freeShippingProgressLinearLayout,
      TextView freeShippingTextView, LinearLayout layoutCartInfo, RelativeLayout layoutSaveList,
      ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView,
      SpecialOrderWarningBinding specialOrderLayout, RelativeLayout stickersLayout,
      MaterialToolbar topAppBar, AppBarLayout topBar, TextView undoButton,
      RelativeLayout undoLayout) {
    // _localFieldCount sizes the base class's table of observed objects used for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartTotalItemText = cartTotalItemText;
    this.cartTotalPriceText = cartTotalPriceText;
    this.checkOutButton = checkOutButton;
    this.clearCartLayout = clearCartLayout;
    this.createListButton = createListButton;
    this.divider = divider;
    this.freeShippingProgressBar = freeShippingProgressBar;
    this.freeShippingProgressLinearLayout = freeShippingProgressLinearLayout;
    this.freeShippingTextView = freeShippingTextView;
    this.layoutCartInfo = layoutCartInfo;
    this.layoutSaveList = layoutSaveList;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.specialOrderLayout = specialOrderLayout;
    this.stickersLayout = stickersLayout;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.undoButton = undoButton;
    this.undoLayout = undoLayout;
  }

  /**
   * Implemented by the concrete subclass; the view model may be null.
   */
  public abstract void setViewModel(@Nullable CartActivityViewModel viewModel);

  @Nullable
  public CartActivityViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cart and returns its binding; with attachToRoot true and a non-null root,
    // the inflated view is added to that root.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_cart layout, since the binding type
    // is chosen from that layout id.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
