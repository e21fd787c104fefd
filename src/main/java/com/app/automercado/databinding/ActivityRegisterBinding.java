/*
 * Declares the data binding for activity_register, which exposes one view, parentLayout, and a
 * bindable RegisterActivityViewModel. Instances come from the static inflate and bind methods,
 * which go through ViewDataBinding using the layout id. The concrete class implements
 * setViewmodel. Each overload without a component uses DataBindingUtil's default component.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.RegisterActivityViewModel;

/**
 * Data binding for activity_register with the variable viewmodel.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Starts as null by Java default; getViewmodel returns it as is, and the concrete setter writes
   * it.
   */
  @Bindable
  protected RegisterActivityViewModel mViewmodel;

  /**
   * parentLayout is supplied already found; _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  public abstract void setViewmodel(@Nullable RegisterActivityViewModel viewmodel);

  @Nullable
  public RegisterActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so only inflater, parent and the attach flag are
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register into root, attaching only if attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the new tree is detached and gets no container layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_register and casts the generic result to this
    // type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
