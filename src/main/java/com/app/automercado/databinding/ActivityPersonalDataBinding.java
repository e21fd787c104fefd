/*
 * Holds typed references to the personal data screen's views and the ProfileViewModel bound to
 * them. The static inflate and bind methods pass R.layout.activity_personal_data to the data
 * binding library. The library returns a concrete subclass that fills each field through the
 * protected constructor and supplies setViewModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants.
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

import com.app.automercado.R;
import com.app.automercado.viewmodels.ProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout documentNumber;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout fullNameLayout;

  /**
   * Typed as LoaderBinding rather than a View, so its contents are reached through that object,
   * not through an id lookup on this root.
   */
  @NonNull
  public final LoaderBinding mainLoader;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextInputLayout searchProductLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Read directly by getViewModel, so it reports null until a model has been placed in this field.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, TextInputLayout documentNumber, TextInputLayout emailLayout,
      TextInputLayout fullNameLayout, LoaderBinding mainLoader, LinearLayout nameContainer,
      TextInputLayout searchProductLayout, MaterialToolbar topAppBar, AppBarLayout topBar) {
    // Runs before any field assignment, as Java requires; each remaining argument is stored
    // unchanged, and the final fields cannot change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.documentNumber = documentNumber;
    this.emailLayout = emailLayout;
    this.fullNameLayout = fullNameLayout;
    this.mainLoader = mainLoader;
    this.nameContainer = nameContainer;
    this.searchProductLayout = searchProductLayout;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  /**
   * Abstract, so what assigning a model does beyond this declaration depends on the subclass; null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root stands alone until the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for activity_personal_data, so view
    // should be the root of a hierarchy built from that layout.
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
