/*
 * Declares the abstract binding type for home_story_section_view, holding the storyRecyclerView
 * child. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The overloads without a component fill in
 * DataBindingUtil's default component. HomeStorySectionViewBindingImpl supplies the view to the
 * protected constructor.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

/**
 * Data binding for home_story_section_view.
 */
public abstract class HomeStorySectionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storyRecyclerView;

  protected HomeStorySectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storyRecyclerView) {
    // _localFieldCount tells the superclass how many observed fields to track;
    // HomeStorySectionViewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.storyRecyclerView = storyRecyclerView;
  }

  @NonNull
  public static HomeStorySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never handle one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStorySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeStorySectionViewBinding>inflateInternal(inflater, R.layout.home_story_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStorySectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStorySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<HomeStorySectionViewBinding>inflateInternal(inflater, R.layout.home_story_section_view, null, false, component);
  }

  @NonNull
  public static HomeStorySectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStorySectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the result is narrowed to this type here.
    return (HomeStorySectionViewBinding)bind(component, view, R.layout.home_story_section_view);
  }
}
