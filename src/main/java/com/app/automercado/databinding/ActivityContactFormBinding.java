/*
 * Declares the data-binding class for the contact form layout: typed references to its views plus
 * a bindable ContactFormViewModel variable. Unlike the two plain view bindings, it extends
 * ViewDataBinding, so inflation and binding go through that base class with a binding component. A
 * concrete subclass must supply setAddressViewModel. The non-deprecated inflate and bind overloads
 * fetch DataBindingUtil's default component and forward to the deprecated ones that take it
 * explicitly. Those in turn call the base class helpers with R.layout.activity_contact_form.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.ContactFormViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setting the view model is left to a subclass; the protected constructor only
 * assigns view fields after the base class has taken the root.
 */
public abstract class ActivityContactFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final View centerView;

  @NonNull
  public final TextInputLayout contactNameTextInputLayout;

  @NonNull
  public final TextView firstTimeRegistrationTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final View miniMapView;

  @NonNull
  public final TextInputLayout nickNameTextInputLayout;

  @NonNull
  public final TextInputLayout otherSignSTextInputLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout security;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @Bindable
  protected ContactFormViewModel mAddressViewModel;

  protected ActivityContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addressTextInputLayout, View centerView,
      TextInputLayout contactNameTextInputLayout, TextView firstTimeRegistrationTextView,
      FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout4, LinearLayout mapLayout, View miniMapView,
      TextInputLayout nickNameTextInputLayout, TextInputLayout otherSignSTextInputLayout,
      ConstraintLayout parentLayout, TextInputLayout phoneNumberTextInputLayout, Button saveButton,
      LinearLayout searchContainer, LinearLayout security, TextView textView6,
      MaterialToolbar topAppBar, AppBarLayout topBar) {
    // The base class receives the component, the root and the count of local observable fields
    // before any view field is assigned, since Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextInputLayout = addressTextInputLayout;
    this.centerView = centerView;
    this.contactNameTextInputLayout = contactNameTextInputLayout;
    this.firstTimeRegistrationTextView = firstTimeRegistrationTextView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.mapLayout = mapLayout;
    this.miniMapView = miniMapView;
    this.nickNameTextInputLayout = nickNameTextInputLayout;
    this.otherSignSTextInputLayout = otherSignSTextInputLayout;
    this.parentLayout = parentLayout;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.saveButton = saveButton;
    this.searchContainer = searchContainer;
    this.security = security;
    this.textView6 = textView6;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds, which may be null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, attaching to parent
    // only when attachToParent is true.
    return ViewDataBinding.<ActivityContactFormBinding>inflateInternal(inflater, R.layout.activity_contact_form, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form but with no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no container layout params.
    return ViewDataBinding.<ActivityContactFormBinding>inflateInternal(inflater, R.layout.activity_contact_form, null, false, component);
  }

  public static ActivityContactFormBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks the binding up by layout id, and the cast narrows its general
    // result to this type.
    return (ActivityContactFormBinding)bind(component, view, R.layout.activity_contact_form);
  }

  @Nullable
  public ContactFormViewModel getAddressViewModel() {
    // Returns the stored field, which is null until something assigns it.
    return mAddressViewModel;
  }

  /**
   * Left to a subclass; the getter only reflects what that implementation stores in
   * mAddressViewModel.
   */
  public abstract void setAddressViewModel(@Nullable ContactFormViewModel addressViewModel);
}
