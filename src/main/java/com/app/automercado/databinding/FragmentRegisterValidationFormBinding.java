/*
 * Makes the five views of the fragment_register_validation_form layout available as final typed
 * fields: a confirm button, two TextInputLayouts, an AutoCompleteTextView and a LinearLayout. A
 * caller either inflates the layout through one of the inflate overloads or wraps an existing tree
 * with bind. The shorter overloads take the default component from DataBindingUtil and delegate to
 * the deprecated ones, which call into ViewDataBinding with this layout's resource id.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import com.app.automercado.R;

/**
 * Data binding for fragment_register_validation_form.
 */
public abstract class FragmentRegisterValidationFormBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  /**
   * documentTextInputLayout and documentTypeTextInputLayout share a type, so the constructor tells
   * them apart only by parameter order.
   */
  @NonNull
  public final TextInputLayout documentTextInputLayout;

  @NonNull
  public final AutoCompleteTextView documentTypeAutoCompleteTextView;

  @NonNull
  public final TextInputLayout documentTypeTextInputLayout;

  @NonNull
  public final LinearLayout navigateBackLinearLayout;

  protected FragmentRegisterValidationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      TextInputLayout documentTextInputLayout,
      AutoCompleteTextView documentTypeAutoCompleteTextView,
      TextInputLayout documentTypeTextInputLayout,
      LinearLayout navigateBackLinearLayout) {
    // _localFieldCount goes to ViewDataBinding; the subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.documentTextInputLayout = documentTextInputLayout;
    this.documentTypeAutoCompleteTextView = documentTypeAutoCompleteTextView;
    this.documentTypeTextInputLayout = documentTypeTextInputLayout;
    this.navigateBackLinearLayout = navigateBackLinearLayout;
  }

  @NonNull
  public static FragmentRegisterValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; with attachToRoot false the tree is returned detached and root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentRegisterValidationFormBinding>inflateInternal(inflater, R.layout.fragment_register_validation_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterValidationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterValidationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentRegisterValidationFormBinding>inflateInternal(inflater, R.layout.fragment_register_validation_form, null, false, component);
  }

  @NonNull
  public static FragmentRegisterValidationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterValidationFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id makes the lookup return this layout's binding, which the cast relies
    // on.
    return (FragmentRegisterValidationFormBinding)bind(component, view, R.layout.fragment_register_validation_form);
  }
}
