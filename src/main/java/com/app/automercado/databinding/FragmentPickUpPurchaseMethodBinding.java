/*
 * Holds the seven views of the fragment_pick_up_purchase_method layout as final fields, plus a
 * bindable PurchaseMethodViewModel slot. Each static inflate and bind factory ends in a
 * ViewDataBinding helper keyed by that layout id. When no component is given, they pass
 * DataBindingUtil's default component. The helper returns the concrete subclass that fills the
 * fields and implements setViewModel. Callers get an instance from these factories instead of
 * constructing it, then attach a view model with setViewModel and read it back with getViewModel.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.PurchaseMethodViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPickUpPurchaseMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseStoreLinearLayout;

  @NonNull
  public final TextInputLayout documentTypeLayout;

  @NonNull
  public final LinearLayout lockerLinearLayout;

  @NonNull
  public final RadioButton lockerRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton regularRadioButton;

  @NonNull
  public final AutoCompleteTextView storeTextView;

  @Bindable
  protected PurchaseMethodViewModel mViewModel;

  /**
   * Reachable only from subclasses. _localFieldCount tells ViewDataBinding how many observable
   * local fields the subclass tracks. Each view argument is stored as-is in the public field of
   * the same name.
   */
  protected FragmentPickUpPurchaseMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chooseStoreLinearLayout,
      TextInputLayout documentTypeLayout, LinearLayout lockerLinearLayout,
      RadioButton lockerRadioButton, RadioGroup radioGroup, RadioButton regularRadioButton,
      AutoCompleteTextView storeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseStoreLinearLayout = chooseStoreLinearLayout;
    this.documentTypeLayout = documentTypeLayout;
    this.lockerLinearLayout = lockerLinearLayout;
    this.lockerRadioButton = lockerRadioButton;
    this.radioGroup = radioGroup;
    this.regularRadioButton = regularRadioButton;
    this.storeTextView = storeTextView;
  }

  public abstract void setViewModel(@Nullable PurchaseMethodViewModel viewModel);

  @Nullable
  public PurchaseMethodViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentPickUpPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching the view only when attachToRoot is
    // true, and returns the binding tied to the new root view.
    return ViewDataBinding.<FragmentPickUpPurchaseMethodBinding>inflateInternal(inflater, R.layout.fragment_pick_up_purchase_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickUpPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpPurchaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentPickUpPurchaseMethodBinding>inflateInternal(inflater, R.layout.fragment_pick_up_purchase_method, null, false, component);
  }

  @NonNull
  public static FragmentPickUpPurchaseMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpPurchaseMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view. The cast holds because the layout id chooses which binding
    // type the helper returns for this view.
    return (FragmentPickUpPurchaseMethodBinding)bind(component, view, R.layout.fragment_pick_up_purchase_method);
  }
}
