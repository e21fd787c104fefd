/*
 * Declares the typed view fields of fragment_login for the data binding library, along with the
 * static entry points that create a binding for that layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_login, and both bind overloads funnel
 * into ViewDataBinding.bind. The library supplies the concrete subclass for the layout, and that
 * subclass's constructor passes the views it found into the protected constructor here. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.auth.components.views.EnvironmentPickerView;

/**
 * Data binding for fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final EnvironmentPickerView envPickerView;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final TextView guestLoginTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView registerTextView;

  /**
   * The views arrive in a fixed order that the subclass must match. _localFieldCount tells the
   * base class how many observable fields to track; FragmentLoginBindingImpl passes 0.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailTextInputEditText,
      TextInputLayout emailTextInputLayout,
      EnvironmentPickerView envPickerView,
      Button forgotPasswordButton,
      TextView guestLoginTextView,
      ImageView infoImageView,
      Button loginButton,
      TextInputEditText passwordTextInputEditText,
      TextInputLayout passwordTextInputLayout,
      TextView registerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.envPickerView = envPickerView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.guestLoginTextView = guestLoginTextView;
    this.infoImageView = infoImageView;
    this.loginButton = loginButton;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.registerTextView = registerTextView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for R.layout.fragment_login. The inflated view is added to root
    // only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, and the cast holds only when view is the root of
    // an inflated fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
