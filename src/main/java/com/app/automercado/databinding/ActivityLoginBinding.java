/*
 * Abstract data-binding base for activity_login. It holds the six views found by id and the
 * viewmodel variable, while a subclass supplies setViewmodel. The static inflate and bind
 * overloads all route to inflateInternal or to the base bind with R.layout.activity_login.
 * Overloads that take no component pass DataBindingUtil's default one.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.LoginActivityViewModel;

/**
 * Data binding for activity_login with the variable viewmodel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGuess;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRecoverPassword;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView txtRegister;

  /**
   * Written by the subclass's setViewmodel and read back through getViewmodel; it is null until a
   * view model is set.
   */
  @Bindable
  protected LoginActivityViewModel mViewmodel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGuess,
      Button btnLogin,
      Button btnRecoverPassword,
      ImageView imgHelp,
      LinearLayout parentLayout,
      TextView txtRegister) {
    // Hands the subclass's observable-slot count to ViewDataBinding before the view references are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuess = btnGuess;
    this.btnLogin = btnLogin;
    this.btnRecoverPassword = btnRecoverPassword;
    this.imgHelp = imgHelp;
    this.parentLayout = parentLayout;
    this.txtRegister = txtRegister;
  }

  public abstract void setViewmodel(@Nullable LoginActivityViewModel viewmodel);

  @Nullable
  public LoginActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload needs none from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login and binds it, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against R.layout.activity_login and casts the result to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
