/*
 * Declares the typed view fields and the view-model variable for the activity_purchase_method
 * data-binding layout, and leaves setViewModel to a subclass that pushes model values into the
 * views. Each static inflate or bind overload ends in the data binding library's inflateInternal
 * or bind with this layout's ID, and the result is cast to this type. The non-deprecated overloads
 * supply DataBindingUtil's default component; the deprecated ones let the caller pass their own.
 * The view-model is read back through getViewModel and stays null until a subclass stores one.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.automercado.R;
import com.app.automercado.viewmodels.PurchaseMethodViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPurchaseMethodBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AutoCompleteTextView contactTextView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout documentTypeLayout;

  @NonNull
  public final TextView expressWarningTextVie2;

  @NonNull
  public final TextView expressWarningTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialCardView freeShippingMaterialCardView;

  @NonNull
  public final TextView freeShippingTextView;

  @NonNull
  public final RelativeLayout layoutSaveButton;

  @NonNull
  public final MaterialCardView paymentKmMaterialCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button savePurchaseMethodButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Backing field for the viewModel layout variable. The Bindable mark lets property-change
   * notifications refer to it by its variable ID.
   */
  @Bindable
  protected PurchaseMethodViewModel mViewModel;

  /**
   * Receives views that have already been found and passes _localFieldCount up, so the base class
   * knows how many observable fields the binding tracks. All view references are final and fixed
   * for the life of the binding.
   */
  protected ActivityPurchaseMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AutoCompleteTextView contactTextView,
      LinearLayout contentLinearLayout, View divider, TextInputLayout documentTypeLayout,
      TextView expressWarningTextVie2, TextView expressWarningTextView, FrameLayout frameLayout,
      MaterialCardView freeShippingMaterialCardView, TextView freeShippingTextView,
      RelativeLayout layoutSaveButton, MaterialCardView paymentKmMaterialCardView,
      ProgressBar progressBar, RecyclerView recyclerView, Button savePurchaseMethodButton,
      NestedScrollView scrollView, MaterialToolbar topAppBar, AppBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.contactTextView = contactTextView;
    this.contentLinearLayout = contentLinearLayout;
    this.divider = divider;
    this.documentTypeLayout = documentTypeLayout;
    this.expressWarningTextVie2 = expressWarningTextVie2;
    this.expressWarningTextView = expressWarningTextView;
    this.frameLayout = frameLayout;
    this.freeShippingMaterialCardView = freeShippingMaterialCardView;
    this.freeShippingTextView = freeShippingTextView;
    this.layoutSaveButton = layoutSaveButton;
    this.paymentKmMaterialCardView = paymentKmMaterialCardView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.savePurchaseMethodButton = savePurchaseMethodButton;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is observed and which views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable PurchaseMethodViewModel viewModel);

  @Nullable
  public PurchaseMethodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the inflating for the parented path; the overload with root and
    // attachToRoot only forwards here.
    return ViewDataBinding.<ActivityPurchaseMethodBinding>inflateInternal(inflater, R.layout.activity_purchase_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no container layout params and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the inflated view is returned on its own and is not
    // attached to anything.
    return ViewDataBinding.<ActivityPurchaseMethodBinding>inflateInternal(inflater, R.layout.activity_purchase_method, null, false, component);
  }

  @NonNull
  public static ActivityPurchaseMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against this layout ID, and the cast assumes the binding it
    // returns belongs to this layout.
    return (ActivityPurchaseMethodBinding)bind(component, view, R.layout.activity_purchase_method);
  }
}
