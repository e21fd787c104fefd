/*
 * Declares the data-binding class for the fragment_department layout: nine final view fields plus
 * one bindable HomeDepartmentFragmentViewModel variable. A subclass must supply setViewmodel, and
 * the static factories never construct this type directly. Instead they call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_department, and the library picks the
 * implementation from that layout ID. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed versions, so
 * every factory path ends in one of two library calls.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.HomeDepartmentFragmentViewModel;

/**
 * Fields are final and set once in the constructor; only mViewmodel can change after construction.
 */
public abstract class FragmentDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView filtersContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout imgContainer;

  @NonNull
  public final RecyclerView productSectionContainerRecyclerView;

  @NonNull
  public final Button seeMoreButton;

  @NonNull
  public final TextView txtTitle;

  /**
   * view7 is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view7;

  @Bindable
  protected HomeDepartmentFragmentViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * follow the order of this parameter list, which the subclass must match when it casts its
   * binding slots.
   */
  protected FragmentDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, FrameLayout container, FragmentContainerView filtersContainer,
      ImageView icon, RelativeLayout imgContainer,
      RecyclerView productSectionContainerRecyclerView, Button seeMoreButton, TextView txtTitle,
      View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.filtersContainer = filtersContainer;
    this.icon = icon;
    this.imgContainer = imgContainer;
    this.productSectionContainerRecyclerView = productSectionContainerRecyclerView;
    this.seeMoreButton = seeMoreButton;
    this.txtTitle = txtTitle;
    this.view7 = view7;
  }

  /**
   * The subclass decides what storing a new viewmodel does; null is accepted, and getViewmodel
   * then returns null.
   */
  public abstract void setViewmodel(@Nullable HomeDepartmentFragmentViewModel viewmodel);

  @Nullable
  public HomeDepartmentFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_department and binds the result in one step,
    // passing root and attachToRoot on to the inflater.
    return ViewDataBinding.<FragmentDepartmentBinding>inflateInternal(inflater, R.layout.fragment_department, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepartmentBinding>inflateInternal(inflater, R.layout.fragment_department, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_department, because the layout ID
   * passed below decides how it is bound.
   */
  public static FragmentDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type; the layout ID
    // determines the concrete class.
    return (FragmentDepartmentBinding)bind(component, view, R.layout.fragment_department);
  }
}
