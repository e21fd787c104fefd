/*
 * Declares the change-password screen's views and its ChangePasswordActivityViewModel variable. It
 * offers inflate overloads that inflate activity_change_password and bind overloads that wrap an
 * existing view. Assigning the view model is left to a concrete subclass through setViewModel.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout currentPasswordContainer;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  /**
   * The loader binding may be null, so callers must check it before use; every other view field is
   * non-null.
   */
  @Nullable
  public final com.app.automercado.databinding.LoaderBinding mainLoader;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;


    /**
     * Set by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected com.app.automercado.viewmodels.ChangePasswordActivityViewModel mViewModel;

  /**
   * Receives views already found and cast by the subclass; _localFieldCount sets how many observed
   * objects the base class tracks.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePasswordButton, TextInputLayout confirmPasswordLayout,
      LinearLayout currentPasswordContainer, TextInputLayout currentPasswordLayout,
      @Nullable com.app.automercado.databinding.LoaderBinding mainLoader,
      TextInputLayout newPasswordLayout, LinearLayout passwordContainer,
      MaterialToolbar topAppBar, AppBarLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordButton = changePasswordButton;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.currentPasswordContainer = currentPasswordContainer;
        this.currentPasswordLayout = currentPasswordLayout;
        this.mainLoader = mainLoader;
        this.newPasswordLayout = newPasswordLayout;
        this.passwordContainer = passwordContainer;
        this.topAppBar = topAppBar;
        this.topBar = topBar;
  }

  public com.app.automercado.viewmodels.ChangePasswordActivityViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable com.app.automercado.viewmodels.ChangePasswordActivityViewModel viewModel);

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the activity_change_password layout; with attachToRoot
    // true the inflated view is added to root.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, com.app.automercado.R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false for attachToRoot leaves the caller to place the view.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, com.app.automercado.R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an activity_change_password layout.
    return (ActivityChangePasswordBinding)bind(component, view, com.app.automercado.R.layout.activity_change_password);
  }
}
