/*
 * Exposes the views of a registration form, among them several TextInputLayout fields, a terms
 * CheckBox, an AuthBannerView, container layouts and a register Button. Static factories inflate
 * fragment_register_form or bind a view that already holds it, always through ViewDataBinding with
 * R.layout.fragment_register_form. Overloads without a component pass the default one. The class
 * is abstract, so the constructor only stores views a subclass has resolved, and the final fields
 * never change after that.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.auth.components.views.AuthBannerView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptTermsCheckBox;

  @NonNull
  public final AuthBannerView authBannerView;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final LinearLayout lastNameContainer;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final LinearLayout navigateBackLinearLayout;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final Button registerButton;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass views in exactly this
   * order. With six TextInputLayouts and four LinearLayouts of the same type, swapping two of them
   * would compile but bind the wrong fields.
   */
  protected FragmentRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptTermsCheckBox, AuthBannerView authBannerView,
      TextInputLayout confirmPasswordTextInputLayout, TextInputLayout emailTextInputLayout,
      LinearLayout lastNameContainer, TextInputLayout lastNameTextInputLayout,
      LinearLayout nameContainer, TextInputLayout nameTextInputLayout,
      LinearLayout navigateBackLinearLayout, LinearLayout passwordContainer,
      TextInputLayout passwordTextInputLayout, TextInputLayout phoneNumberTextInputLayout,
      Button registerButton) {
    // _localFieldCount tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsCheckBox = acceptTermsCheckBox;
    this.authBannerView = authBannerView;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.emailTextInputLayout = emailTextInputLayout;
    this.lastNameContainer = lastNameContainer;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.nameContainer = nameContainer;
    this.nameTextInputLayout = nameTextInputLayout;
    this.navigateBackLinearLayout = navigateBackLinearLayout;
    this.passwordContainer = passwordContainer;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.registerButton = registerButton;
  }

  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; passing attachToParent true needs a non-null parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_register_form and returns the binding created for that layout.
    return ViewDataBinding.<FragmentRegisterFormBinding>inflateInternal(inflater, R.layout.fragment_register_form, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container supplies layout params for the root.
    return ViewDataBinding.<FragmentRegisterFormBinding>inflateInternal(inflater, R.layout.fragment_register_form, null, false, component);
  }

  @NonNull
  public static FragmentRegisterFormBinding bind(@NonNull View view) {
    // Wraps an already inflated form view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind matches the view against the layout id; the cast narrows its result to
    // this type.
    return (FragmentRegisterFormBinding)bind(component, view, R.layout.fragment_register_form);
  }
}
