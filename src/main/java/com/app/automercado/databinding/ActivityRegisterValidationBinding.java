/*
 * Declares the data binding for activity_register_validation, with three typed views (a confirm
 * button, parentLayout and a MaterialToolbar) and a bindable RegisterValidationActivityViewModel.
 * The class is abstract: its static inflate and bind methods obtain the concrete binding from
 * ViewDataBinding by layout id, and that concrete class implements setViewmodel. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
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
import com.google.android.material.appbar.MaterialToolbar;

import com.app.automercado.R;
import com.app.automercado.viewmodels.RegisterValidationActivityViewModel;

/**
 * Data binding for activity_register_validation with the variable viewmodel.
 */
public abstract class ActivityRegisterValidationBinding extends ViewDataBinding {
  /**
   * The three views are final and must be non-null, so the concrete binding has to find each of
   * them before constructing this class.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Null by Java default until written; getViewmodel reads it without copying.
   */
  @Bindable
  protected RegisterValidationActivityViewModel mViewmodel;

  /**
   * Views arrive in the order of the fields; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRegisterValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      LinearLayout parentLayout,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.parentLayout = parentLayout;
    this.topAppBar = topAppBar;
  }

  /**
   * Implemented by the concrete binding; it is the only place shown that writes mViewmodel.
   */
  public abstract void setViewmodel(@Nullable RegisterValidationActivityViewModel viewmodel);

  @Nullable
  public RegisterValidationActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRegisterValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaches only when asked, and returns the binding created for
    // the new tree.
    return ViewDataBinding.<ActivityRegisterValidationBinding>inflateInternal(inflater, R.layout.activity_register_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view stays detached and gets no container layout parameters.
    return ViewDataBinding.<ActivityRegisterValidationBinding>inflateInternal(inflater, R.layout.activity_register_validation, null, false, component);
  }

  @NonNull
  public static ActivityRegisterValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_register_validation; the layout id selects
    // the binding, and the result is cast to this type.
    return (ActivityRegisterValidationBinding)bind(component, view, R.layout.activity_register_validation);
  }
}
