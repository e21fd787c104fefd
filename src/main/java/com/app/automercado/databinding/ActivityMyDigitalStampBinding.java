/*
 * Declares the data-binding base for the digital stamp screen's layout: it keeps final references
 * to that layout's views and a bindable MyDigitalStampViewModel, while setViewModel and the
 * binding work are left to a subclass. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.MyDigitalStampViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityMyDigitalStampBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView goToSponsorTextView;

  @NonNull
  public final LinearLayout layoutCollectible;

  @NonNull
  public final LinearLayout noSealLinearLayout;

  @NonNull
  public final TextView permissionTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout retainedLayout;

  @NonNull
  public final ImageView retainedStampInfoButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sealLinearLayout;

  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView totalStickerTextView;

  @NonNull
  public final LinearLayout transferSealLinearLayout;

  /**
   * Protected so a subclass's setViewModel can store the model; getViewModel returns whatever was
   * stored, or null if nothing was.
   */
  @Bindable
  protected MyDigitalStampViewModel mViewModel;

  protected ActivityMyDigitalStampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout, View divider, FrameLayout frameLayout,
      TextView goToSponsorTextView, LinearLayout layoutCollectible, LinearLayout noSealLinearLayout,
      TextView permissionTextView, RecyclerView recyclerView, LinearLayout retainedLayout,
      ImageView retainedStampInfoButton, NestedScrollView scrollView,
      LinearLayout sealLinearLayout, View step1, View step2, View step3,
      MaterialToolbar topAppBar, AppBarLayout topBar, TextView totalStickerTextView,
      LinearLayout transferSealLinearLayout) {
    // _localFieldCount is handed to ViewDataBinding and sets how many observable fields the
    // subclass can register; the views below are assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.goToSponsorTextView = goToSponsorTextView;
    this.layoutCollectible = layoutCollectible;
    this.noSealLinearLayout = noSealLinearLayout;
    this.permissionTextView = permissionTextView;
    this.recyclerView = recyclerView;
    this.retainedLayout = retainedLayout;
    this.retainedStampInfoButton = retainedStampInfoButton;
    this.scrollView = scrollView;
    this.sealLinearLayout = sealLinearLayout;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.topAppBar = topAppBar;
    this.topBar=topBar;
    this.totalStickerTextView = totalStickerTextView;
    this.transferSealLinearLayout = transferSealLinearLayout;
  }

  /**
   * Abstract here, so the subclass decides how the model is stored and when a rebind is requested.
   */
  public abstract void setViewModel(@Nullable MyDigitalStampViewModel viewModel);

  @Nullable
  public MyDigitalStampViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyDigitalStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component that DataBindingUtil holds statically, which is null unless one
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDigitalStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, root
    // receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDigitalStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_digital_stamp and returns the binding
    // DataBindingUtil creates for it, cast to this type.
    return ViewDataBinding.<ActivityMyDigitalStampBinding>inflateInternal(inflater, R.layout.activity_my_digital_stamp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyDigitalStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent or attachment, so the layout root's layout_ attributes are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ActivityMyDigitalStampBinding>inflateInternal(inflater, R.layout.activity_my_digital_stamp, null, false, component);
  }

  @NonNull
  public static ActivityMyDigitalStampBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDigitalStampBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for the given layout id and view; the cast assumes
    // that binding is a subclass of this type.
    return (ActivityMyDigitalStampBinding)bind(component, view, R.layout.activity_my_digital_stamp);
  }
}
