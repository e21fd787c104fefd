/*
 * Holds typed references to the views of the save-payment-method layout, plus a bindable slot for
 * its view model, and offers static factories that inflate or bind that layout through the data
 * binding library. The overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. Those pass the layout resource
 * to ViewDataBinding, which returns the concrete binding for it. Each view field is set once in
 * the constructor and stays final; storing the view model is left to the subclass.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.SavePaymentMethodActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so the factories below can return whichever concrete binding the library holds for
 * R.layout.activity_save_payment_method; callers should keep this type rather than the
 * implementation.
 */
public abstract class ActivitySavePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout cardCvcLayout;

  @NonNull
  public final TextInputLayout cardDateLayout;

  @NonNull
  public final TextInputLayout cardNameLayout;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final ImageView cardTypeIcon;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtHolder;

  @NonNull
  public final TextView txtTitle;

  /**
   * Last value passed to setViewmodel; it stays null until one is set, which is why the getter is
   * marked Nullable.
   */
  @Bindable
  protected SavePaymentMethodActivityViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already found in the inflated tree.
   */
  protected ActivitySavePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextInputLayout cardCvcLayout,
      TextInputLayout cardDateLayout, TextInputLayout cardNameLayout,
      TextInputLayout cardNumberLayout, ImageView cardTypeIcon, RelativeLayout parentLayout,
      MaterialToolbar topAppBar, AppBarLayout topBar, TextView txtCardNumber, TextView txtHolder,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardCvcLayout = cardCvcLayout;
    this.cardDateLayout = cardDateLayout;
    this.cardNameLayout = cardNameLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.cardTypeIcon = cardTypeIcon;
    this.parentLayout = parentLayout;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.txtCardNumber = txtCardNumber;
    this.txtHolder = txtHolder;
    this.txtTitle = txtTitle;
  }

  /**
   * Subclasses decide what storing the view model does to the views; the getter below only reads
   * the field.
   */
  public abstract void setViewmodel(@Nullable SavePaymentMethodActivityViewModel viewmodel);

  @Nullable
  public SavePaymentMethodActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySavePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the root's layout params, and the new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and hands back the binding for this layout
    // resource, cast to this type.
    return ViewDataBinding.<ActivitySavePaymentMethodBinding>inflateInternal(inflater, R.layout.activity_save_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a container and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivitySavePaymentMethodBinding>inflateInternal(inflater, R.layout.activity_save_payment_method, null, false, component);
  }

  public static ActivitySavePaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_save_payment_method, since ViewDataBinding.bind
    // resolves the binding by that layout id.
    return (ActivitySavePaymentMethodBinding)bind(component, view, R.layout.activity_save_payment_method);
  }
}
