/*
 * Binds the activity_address_form layout to typed view references and to two bindable variables,
 * an AAddress and an AddressFormViewModel. The inflate overloads create the view tree from the
 * layout resource, while bind attaches to a view already inflated from it. Both paths end in
 * ViewDataBinding helpers that receive the layout id. A subclass implements the abstract setters,
 * which store the variables that the getters read back.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.models.AAddress;
import com.app.automercado.viewmodels.AddressFormViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so setAddress and setAddressViewModel come from a subclass. Callers obtain instances
 * through the static inflate and bind methods, since the constructor is protected.
 */
public abstract class ActivityAddressFormBinding extends ViewDataBinding {
  public final TextInputLayout addressNameTextInputLayout;

  public final TextInputLayout addressTextInputLayout;

  public final View centerView;

  public final TextInputLayout dirNameLayout;

  public final FrameLayout frameLayout;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout4;

  public final LinearLayout mapLayout;

  public final View miniMapView;

  public final LinearLayout nameAddressLayout;

  public final TextInputLayout otherSignSTextInputLayout;

  public final ConstraintLayout parentLayout;

  public final RecyclerView recyclerView;

  public final Button saveButton;

  public final LinearLayout security;

  public final TextInputEditText signTextView;

  public final TextView textView2;

  public final TextView textView6;

  public final MaterialToolbar topAppBar;

  public final AppBarLayout topBar;

  @Bindable
  protected AAddress mAddress;

  @Bindable
  protected AddressFormViewModel mAddressViewModel;

  protected ActivityAddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addressNameTextInputLayout, TextInputLayout addressTextInputLayout,
      View centerView, TextInputLayout dirNameLayout, FrameLayout frameLayout,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout4,
      LinearLayout mapLayout, View miniMapView, LinearLayout nameAddressLayout,
      TextInputLayout otherSignSTextInputLayout, ConstraintLayout parentLayout,
      RecyclerView recyclerView, Button saveButton, LinearLayout security,
      TextInputEditText signTextView, TextView textView2, TextView textView6,
      MaterialToolbar topAppBar, AppBarLayout topBar) {
    // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view
    // argument is then stored in its matching public final field, fixing those references for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameTextInputLayout = addressNameTextInputLayout;
    this.addressTextInputLayout = addressTextInputLayout;
    this.centerView = centerView;
    this.dirNameLayout = dirNameLayout;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.mapLayout = mapLayout;
    this.miniMapView = miniMapView;
    this.nameAddressLayout = nameAddressLayout;
    this.otherSignSTextInputLayout = otherSignSTextInputLayout;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.security = security;
    this.signTextView = signTextView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  public static ActivityAddressFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Lets the caller pass a specific component. The layout id R.layout.activity_address_form ties
    // this binding class to that one layout.
    return ViewDataBinding.<ActivityAddressFormBinding>inflateInternal(inflater, R.layout.activity_address_form, root, attachToRoot, component);
  }

  public static ActivityAddressFormBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressFormBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and false, the returned root view is detached, and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<ActivityAddressFormBinding>inflateInternal(inflater, R.layout.activity_address_form, null, false, component);
  }

  public static ActivityAddressFormBinding bind(View view) {
    // For a view already inflated from activity_address_form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressFormBinding bind(View view, Object component) {
    // The layout id is passed so ViewDataBinding can match the given view to this layout before
    // the result is cast to this type.
    return (ActivityAddressFormBinding)bind(component, view, R.layout.activity_address_form);
  }

  public AAddress getAddress() {
    return mAddress;
  }

  /**
   * Abstract: how the value is stored and when bound views refresh is left to the subclass, while
   * getAddress reads mAddress.
   */
  public abstract void setAddress(AAddress address);

  public AddressFormViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  /**
   * Abstract like setAddress. getAddressViewModel returns whatever the implementation has stored
   * in mAddressViewModel.
   */
  public abstract void setAddressViewModel(AddressFormViewModel addressViewModel);
}
