/*
 * Declares the abstract data-binding class for the activity_invoice layout. It holds the layout's
 * id-bearing views (switches, text-input layouts, containers, the save button and the top app bar)
 * along with the bound invoice view model. Its static factories inflate R.layout.activity_invoice
 * or bind an existing root through ViewDataBinding. A generated subclass passes in the views and
 * implements setViewModel.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.InvoiceActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial checkInvoiceSwitchMaterial;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputLayout documentTypeLayout;

  @NonNull
  public final AutoCompleteTextView documentTypesTextView;

  @NonNull
  public final SwitchMaterial ecologicInvoiceSwitchMaterial;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final TextInputLayout idNumberLayout;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Null until setViewModel is called, so getViewModel can return null; the layout's expressions
   * are evaluated against whatever this holds at rebind time.
   */
  @Bindable
  protected InvoiceActivityViewModel mViewModel;

  /**
   * The subclass passes each view from its bindings array in this exact order, and
   * _localFieldCount sets how many observable objects it tracks for change callbacks.
   */
  protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial checkInvoiceSwitchMaterial, View divider,
      TextInputLayout documentTypeLayout, AutoCompleteTextView documentTypesTextView,
      SwitchMaterial ecologicInvoiceSwitchMaterial, TextInputLayout emailLayout,
      LinearLayout formContainer, TextInputLayout fullNameLayout, LinearLayout idContainer,
      TextInputLayout idNumberLayout, LinearLayout passwordContainer, Button saveButton,
      MaterialToolbar topAppBar, AppBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInvoiceSwitchMaterial = checkInvoiceSwitchMaterial;
    this.divider = divider;
    this.documentTypeLayout = documentTypeLayout;
    this.documentTypesTextView = documentTypesTextView;
    this.ecologicInvoiceSwitchMaterial = ecologicInvoiceSwitchMaterial;
    this.emailLayout = emailLayout;
    this.formContainer = formContainer;
    this.fullNameLayout = fullNameLayout;
    this.idContainer = idContainer;
    this.idNumberLayout = idNumberLayout;
    this.passwordContainer = passwordContainer;
    this.saveButton = saveButton;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; the views update
   * only on that later binding pass.
   */
  public abstract void setViewModel(@Nullable InvoiceActivityViewModel viewModel);

  @Nullable
  public InvoiceActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Sends the call to the overload that takes a component, using the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and wires the binding; attachToRoot decides
    // whether the inflated view is added to root or only receives root's layout params.
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // into a hierarchy, for example as an activity's content view.
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the view given must be the root of an
    // inflated activity_invoice layout for the cast to succeed.
    return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
  }
}
