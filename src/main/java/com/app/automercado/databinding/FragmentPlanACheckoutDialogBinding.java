/*
 * Data binding wrapper for the fragment_plan_a_checkout_dialog layout, exposing a close image, a
 * title, a description and a button as final fields. It declares no bindable variable, so it only
 * gives typed access to views. Each inflate and bind overload ends in a ViewDataBinding helper
 * keyed by that layout id. When no component is given, they pass DataBindingUtil's default
 * component. The helper returns the concrete subclass that fills the fields.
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

import com.app.automercado.R;

public abstract class FragmentPlanACheckoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button testPlanAButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reachable only from subclasses. Each view argument is stored unchanged in the public field of
   * the same name, and _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentPlanACheckoutDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImageView, TextView descriptionTextView,
      Button testPlanAButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.descriptionTextView = descriptionTextView;
    this.testPlanAButton = testPlanAButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentPlanACheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanACheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding tied
    // to the new root view.
    return ViewDataBinding.<FragmentPlanACheckoutDialogBinding>inflateInternal(inflater, R.layout.fragment_plan_a_checkout_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanACheckoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanACheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentPlanACheckoutDialogBinding>inflateInternal(inflater, R.layout.fragment_plan_a_checkout_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPlanACheckoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanACheckoutDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds because the layout id chooses which
    // binding type is returned.
    return (FragmentPlanACheckoutDialogBinding)bind(component, view, R.layout.fragment_plan_a_checkout_dialog);
  }
}
