/*
 * Exposes the Lottie animation view and a FrameLayout from fragment_register, with static
 * factories that inflate or bind through ViewDataBinding using R.layout.fragment_register.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is abstract,
 * so returned objects are subclass instances such as FragmentRegisterBindingImpl, whose
 * constructor supplies both views.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.automercado.R;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout registerFrameLayout;

  /**
   * Stores the two views a subclass resolved; the superclass call has to come before the
   * assignments.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout registerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.registerFrameLayout = registerFrameLayout;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent when attachToParent is true and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the caller must add getRoot() itself.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_register view through ViewDataBinding; the cast narrows the
    // general return type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
