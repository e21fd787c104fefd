/*
 * Declares the typed view holder for the checkout payment layout: one final field per widget,
 * filled once by the constructor, plus a bindable CheckOutActivityViewModel slot. Callers get
 * instances through the static inflate and bind methods, which delegate to ViewDataBinding with
 * the fragment_check_out_payment layout. Concrete subclasses supply setCheckOuViewModel and the
 * actual binding work.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import androidx.fragment.app.FragmentContainerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.CheckOutActivityViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentCheckOutPaymentBinding extends ViewDataBinding {
  public final TextView addElectronicInvoiceTextView;

  public final TextView addPaymentMethodButton;

  public final ImageView amountWithheldInfoButton;

  public final TextView cartTotalItemText;

  public final TextView cartTotalPriceText;

  public final TextView changePaymentMethodButton;

  public final View divider;

  public final TextView editInvoiceButton;

  public final MaterialCardView instaWarningMaterialCardView;

  public final LinearLayout layoutCartInfo;

  public final Button payButton;

  public final TextView planAFreeMonthTextView;

  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  public final TextInputEditText setUsedUserPointEditText;

  public final TextView showCartItemButton;

  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's widgets are
   * reached through this field.
   */
  @NonNull
  public final SpecialOrderWarningBinding specialOrderLayout;

  public final RelativeLayout stickersLayout;

  public final MaterialCardView testPlanMaterialCardView;

  public final SwitchMaterial usePointSwitch;

  public final FragmentContainerView warningAddPaymentMethodAgainFragmentContainerView;

  public final TextView warningTextView;

  /**
   * getCheckOuViewModel returns this field as it stands; setCheckOuViewModel is abstract, so
   * assigning it is left to subclasses.
   */
  @Bindable
  protected CheckOutActivityViewModel mCheckOuViewModel;

  /**
   * Several parameters share a type, so subclasses must pass each view in exactly this position or
   * it lands in the wrong field.
   */
  protected FragmentCheckOutPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addElectronicInvoiceTextView, TextView addPaymentMethodButton,
      ImageView amountWithheldInfoButton, TextView cartTotalItemText, TextView cartTotalPriceText,
      TextView changePaymentMethodButton, View divider, TextView editInvoiceButton,
      MaterialCardView instaWarningMaterialCardView, LinearLayout layoutCartInfo, Button payButton,
      TextView planAFreeMonthTextView, ProgressBar progressBar, NestedScrollView scrollView,
      TextInputEditText setUsedUserPointEditText, TextView showCartItemButton,
      SpecialOrderWarningBinding specialOrderLayout, RelativeLayout stickersLayout,
      MaterialCardView testPlanMaterialCardView, SwitchMaterial usePointSwitch,
      FragmentContainerView warningAddPaymentMethodAgainFragmentContainerView, TextView warningTextView) {
    // _localFieldCount tells the base class how many observable fields subclasses may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addElectronicInvoiceTextView = addElectronicInvoiceTextView;
    this.addPaymentMethodButton = addPaymentMethodButton;
    this.amountWithheldInfoButton = amountWithheldInfoButton;
    this.cartTotalItemText = cartTotalItemText;
    this.cartTotalPriceText = cartTotalPriceText;
    this.changePaymentMethodButton = changePaymentMethodButton;
    this.divider = divider;
    this.editInvoiceButton = editInvoiceButton;
    this.instaWarningMaterialCardView = instaWarningMaterialCardView;
    this.layoutCartInfo = layoutCartInfo;
    this.payButton = payButton;
    this.planAFreeMonthTextView = planAFreeMonthTextView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.setUsedUserPointEditText = setUsedUserPointEditText;
    this.showCartItemButton = showCartItemButton;
    this.specialOrderLayout = specialOrderLayout;
    this.stickersLayout = stickersLayout;
    this.testPlanMaterialCardView = testPlanMaterialCardView;
    this.usePointSwitch = usePointSwitch;
    this.warningAddPaymentMethodAgainFragmentContainerView = warningAddPaymentMethodAgainFragmentContainerView;
    this.warningTextView = warningTextView;
  }

  /**
   * Abstract, so the concrete binding decides how setting the model schedules view updates.
   */
  public abstract void setCheckOuViewModel(@Nullable CheckOutActivityViewModel checkOuViewModel);

  @Nullable
  public CheckOutActivityViewModel getCheckOuViewModel() {
    return mCheckOuViewModel;
  }

  @NonNull
  public static FragmentCheckOutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentCheckOutPaymentBinding>inflateInternal(inflater, R.layout.fragment_check_out_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckOutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCheckOutPaymentBinding>inflateInternal(inflater, R.layout.fragment_check_out_payment, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentCheckOutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckOutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of
    // fragment_check_out_payment.
    return (FragmentCheckOutPaymentBinding)bind(component, view, R.layout.fragment_check_out_payment);
  }
}
