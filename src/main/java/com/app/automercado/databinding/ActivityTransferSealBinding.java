/*
 * Declares the data-binding contract for the transfer-seal layout: eleven view fields plus a
 * bindable TransferSealViewModel slot. The class is abstract, so a concrete subclass supplies
 * setViewModel. The static inflate and bind methods go through ViewDataBinding, using either
 * DataBindingUtil's default component or one the caller passes in, and cast the result to this
 * type. The overloads without a component delegate to the deprecated overloads that take one.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.TransferSealViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityTransferSealBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCartContainer;

  @NonNull
  public final LinearLayout contactLinearLayout;

  @NonNull
  public final TextInputLayout contactNameTextInputLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText documentTextInputEditText;

  @NonNull
  public final TextView findFavoriteContactTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final Button transferSealButton;

  @Bindable
  protected TransferSealViewModel mViewModel;

  /**
   * Protected because the class is abstract and only a subclass can call it. _bindingComponent,
   * _root and _localFieldCount are passed unchanged to ViewDataBinding before the view fields are
   * stored.
   */
  protected ActivityTransferSealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCartContainer, LinearLayout contactLinearLayout,
      TextInputLayout contactNameTextInputLayout, View divider,
      TextInputEditText documentTextInputEditText, TextView findFavoriteContactTextView,
      LinearLayout linearLayout, LinearLayout parentLayout, MaterialToolbar topAppBar,
      AppBarLayout topBar, Button transferSealButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCartContainer = btnCartContainer;
    this.contactLinearLayout = contactLinearLayout;
    this.contactNameTextInputLayout = contactNameTextInputLayout;
    this.divider = divider;
    this.documentTextInputEditText = documentTextInputEditText;
    this.findFavoriteContactTextView = findFavoriteContactTextView;
    this.linearLayout = linearLayout;
    this.parentLayout = parentLayout;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.transferSealButton = transferSealButton;
  }

  /**
   * Abstract, so the subclass decides what storing a view model does. The annotation allows null.
   */
  public abstract void setViewModel(@Nullable TransferSealViewModel viewModel);

  @Nullable
  public TransferSealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers of this non-deprecated overload
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes above, this class leaves inflating and attaching to
    // inflateInternal. It passes root and attachToRoot through together with the layout ID.
    return ViewDataBinding.<ActivityTransferSealBinding>inflateInternal(inflater, R.layout.activity_transfer_seal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferSealBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form; it forwards the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is never attached to a parent.
    return ViewDataBinding.<ActivityTransferSealBinding>inflateInternal(inflater, R.layout.activity_transfer_seal, null, false, component);
  }

  public static ActivityTransferSealBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferSealBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for the view through
    // R.layout.activity_transfer_seal and returns a ViewDataBinding, so the cast narrows it to
    // this type.
    return (ActivityTransferSealBinding)bind(component, view, R.layout.activity_transfer_seal);
  }
}
