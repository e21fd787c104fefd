/*
 * Holds typed references to every view of the order tracking layout, plus the
 * OrderTrackingActivityViewModel bound to it. Callers do not construct it directly. The static
 * inflate and bind methods pass R.layout.activity_order_tracking to the data binding library,
 * which returns a concrete subclass whose constructor fills every final field at once. Overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, so only those variants touch the layout id. After creating the binding, a
 * caller assigns the model through setViewmodel and can read it back through getViewmodel.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.automercado.viewmodels.OrderTrackingActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setViewmodel has no body here; inflate and bind hand back an instance of a
 * subclass that supplies it, so callers work with this type.
 */
public abstract class ActivityOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout btnCartContainer;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button callButtonStatus3;

  @NonNull
  public final TextView cancelMyOrderButton;

  @NonNull
  public final TextView cancelOrderTextView;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final LinearLayout deliveredContainer;

  @NonNull
  public final RecyclerView deliveredItemRecyclerView;

  @NonNull
  public final TextView deliveredQnt;

  @NonNull
  public final View deliveredSeparator;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout driverChatLinearLayout;

  @NonNull
  public final LinearLayout excludedContainer;

  @NonNull
  public final RecyclerView excludedItemRecyclerView;

  @NonNull
  public final TextView excludedQnt;

  @NonNull
  public final View excludedSeparator;

  @NonNull
  public final LinearLayout helperChatLinearLayout;

  @NonNull
  public final TextView itemsQnt;

  @NonNull
  public final LinearLayout mainDriverChatLinearLayout;

  @NonNull
  public final RelativeLayout mainLayoutRelativeLayout;

  /**
   * Typed as LoaderBinding rather than a View, so whatever that object exposes is reached through
   * it instead of through an id lookup on this binding's root.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final LinearLayout mainSupportChatLinearLayout;

  @NonNull
  public final LinearLayout orderStatusLinearLayout;

  @NonNull
  public final ImageView ordercancelledImageView;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final LinearLayout preparerChatLinearLayout;

  @NonNull
  public final Button reOrderButton;

  @NonNull
  public final LinearLayout reOrderLayout;

  @NonNull
  public final LinearLayout replacedContainer;

  @NonNull
  public final RecyclerView replacedItemRecyclerView;

  @NonNull
  public final TextView replacedQnt;

  @NonNull
  public final View replacedSeparator;

  @NonNull
  public final LinearLayout returnedSealLinearLayout;

  @NonNull
  public final RecyclerView returnedSealsRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView showCartButton;

  @NonNull
  public final ImageView showDeliveredButton;

  @NonNull
  public final TextView showDeliveredTextView;

  @NonNull
  public final ImageView showExcludedButton;

  @NonNull
  public final TextView showExcludedTextView;

  @NonNull
  public final ImageView showReplacedButton;

  @NonNull
  public final TextView showReplacedTextView;

  @NonNull
  public final TextView showTextView;

  @NonNull
  public final LinearLayout showWherePickUpLinearLayout;

  /**
   * Also a nested binding rather than a plain view, so its own contents are reached through the
   * SpecialOrderWarningBinding object held here.
   */
  @NonNull
  public final SpecialOrderWarningBinding specialOrderLayout;

  @NonNull
  public final FrameLayout standardBottomSheetFrameLayout;

  @NonNull
  public final TextView status3;

  @NonNull
  public final View statusLinePart1;

  @NonNull
  public final View statusLinePart2;

  @NonNull
  public final View statusLinePart3;

  @NonNull
  public final LinearLayout supportChatLinearLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final MaterialCardView topDragIconMaterialCardView;

  @NonNull
  public final TextView txtStatus3;

  @NonNull
  public final FrameLayout warningPickUpFrameLayout;

  @NonNull
  public final FrameLayout webViewFrameLayout;

  @NonNull
  public final LinearLayout wherePickUpLinearLayout;

  @NonNull
  public final LinearLayout youCart;

  @Bindable
  protected OrderTrackingActivityViewModel mViewmodel;

  /**
   * Protected, so only subclasses call it. Each argument is stored unchanged into the field of the
   * same name, and because the fields are final, the set of views is fixed for the life of the
   * binding.
   */
  protected ActivityOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout btnCartContainer, Button callButton,
      Button callButtonStatus3, TextView cancelMyOrderButton, TextView cancelOrderTextView,
      RecyclerView cartRecyclerView, LinearLayout deliveredContainer,
      RecyclerView deliveredItemRecyclerView, TextView deliveredQnt, View deliveredSeparator,
      View divider, LinearLayout driverChatLinearLayout, LinearLayout excludedContainer,
      RecyclerView excludedItemRecyclerView, TextView excludedQnt, View excludedSeparator,
      LinearLayout helperChatLinearLayout, TextView itemsQnt,
      LinearLayout mainDriverChatLinearLayout, RelativeLayout mainLayoutRelativeLayout,
      LoaderBinding mainLoading, LinearLayout mainSupportChatLinearLayout,
      LinearLayout orderStatusLinearLayout, ImageView ordercancelledImageView,
      ImageView paymentMethodIcon, LinearLayout preparerChatLinearLayout, Button reOrderButton,
      LinearLayout reOrderLayout, LinearLayout replacedContainer,
      RecyclerView replacedItemRecyclerView, TextView replacedQnt, View replacedSeparator,
      LinearLayout returnedSealLinearLayout, RecyclerView returnedSealsRecyclerView,
      NestedScrollView scrollView, ImageView showCartButton, ImageView showDeliveredButton,
      TextView showDeliveredTextView, ImageView showExcludedButton, TextView showExcludedTextView,
      ImageView showReplacedButton, TextView showReplacedTextView, TextView showTextView,
      LinearLayout showWherePickUpLinearLayout, SpecialOrderWarningBinding specialOrderLayout,
      FrameLayout standardBottomSheetFrameLayout, TextView status3, View statusLinePart1,
      View statusLinePart2, View statusLinePart3, LinearLayout supportChatLinearLayout,
      MaterialToolbar topAppBar, AppBarLayout topBar,
      MaterialCardView topDragIconMaterialCardView, TextView txtStatus3,
      FrameLayout warningPickUpFrameLayout, FrameLayout webViewFrameLayout,
      LinearLayout wherePickUpLinearLayout, LinearLayout youCart) {
    // Java requires the superclass call first; it records the binding component, the root view and
    // the local field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnCartContainer = btnCartContainer;
    this.callButton = callButton;
    this.callButtonStatus3 = callButtonStatus3;
    this.cancelMyOrderButton = cancelMyOrderButton;
    this.cancelOrderTextView = cancelOrderTextView;
    this.cartRecyclerView = cartRecyclerView;
    this.deliveredContainer = deliveredContainer;
    this.deliveredItemRecyclerView = deliveredItemRecyclerView;
    this.deliveredQnt = deliveredQnt;
    this.deliveredSeparator = deliveredSeparator;
    this.divider = divider;
    this.driverChatLinearLayout = driverChatLinearLayout;
    this.excludedContainer = excludedContainer;
    this.excludedItemRecyclerView = excludedItemRecyclerView;
    this.excludedQnt = excludedQnt;
    this.excludedSeparator = excludedSeparator;
    this.helperChatLinearLayout = helperChatLinearLayout;
    this.itemsQnt = itemsQnt;
    this.mainDriverChatLinearLayout = mainDriverChatLinearLayout;
    this.mainLayoutRelativeLayout = mainLayoutRelativeLayout;
    this.mainLoading = mainLoading;
    this.mainSupportChatLinearLayout = mainSupportChatLinearLayout;
    this.orderStatusLinearLayout = orderStatusLinearLayout;
    this.ordercancelledImageView = ordercancelledImageView;
    this.paymentMethodIcon = paymentMethodIcon;
    this.preparerChatLinearLayout = preparerChatLinearLayout;
    this.reOrderButton = reOrderButton;
    this.reOrderLayout = reOrderLayout;
    this.replacedContainer = replacedContainer;
    this.replacedItemRecyclerView = replacedItemRecyclerView;
    this.replacedQnt = replacedQnt;
    this.replacedSeparator = replacedSeparator;
    this.returnedSealLinearLayout = returnedSealLinearLayout;
    this.returnedSealsRecyclerView = returnedSealsRecyclerView;
    this.scrollView = scrollView;
    this.showCartButton = showCartButton;
    this.showDeliveredButton = showDeliveredButton;
    this.showDeliveredTextView = showDeliveredTextView;
    this.showExcludedButton = showExcludedButton;
    this.showExcludedTextView = showExcludedTextView;
    this.showReplacedButton = showReplacedButton;
    this.showReplacedTextView = showReplacedTextView;
    this.showTextView = showTextView;
    this.showWherePickUpLinearLayout = showWherePickUpLinearLayout;
    this.specialOrderLayout = specialOrderLayout;
    this.standardBottomSheetFrameLayout = standardBottomSheetFrameLayout;
    this.status3 = status3;
    this.statusLinePart1 = statusLinePart1;
    this.statusLinePart2 = statusLinePart2;
    this.statusLinePart3 = statusLinePart3;
    this.supportChatLinearLayout = supportChatLinearLayout;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.topDragIconMaterialCardView = topDragIconMaterialCardView;
    this.txtStatus3 = txtStatus3;
    this.warningPickUpFrameLayout = warningPickUpFrameLayout;
    this.webViewFrameLayout = webViewFrameLayout;
    this.wherePickUpLinearLayout = wherePickUpLinearLayout;
    this.youCart = youCart;
  }

  public abstract void setViewmodel(@Nullable OrderTrackingActivityViewModel viewmodel);

  @Nullable
  public OrderTrackingActivityViewModel getViewmodel() {
    // Returns the field as is, so the result is null whenever mViewmodel has not been given a
    // value.
    return mViewmodel;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so this call behaves like the
    // four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters for the new view. The explicit type argument fixes the return type, so no
    // cast is needed.
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but the next overload uses no parent, so the new root receives no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root stands alone until the caller adds
    // it to a view hierarchy.
    return ViewDataBinding.<ActivityOrderTrackingBinding>inflateInternal(inflater, R.layout.activity_order_tracking, null, false, component);
  }

  @NonNull
  public static ActivityOrderTrackingBinding bind(@NonNull View view) {
    // For a view hierarchy that already exists; delegates with the default component, like the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing a binding for activity_order_tracking, so view
    // should be the root of a hierarchy built from that layout.
    return (ActivityOrderTrackingBinding)bind(component, view, R.layout.activity_order_tracking);
  }
}
