/*
 * Declares the typed views and the viewmodel variable of the activity_recipe_detail data-binding
 * layout. The static inflate and bind overloads all pass this layout's ID to ViewDataBinding's
 * inflateInternal or bind and cast the result. They use the default binding component unless a
 * deprecated overload is given one. The concrete setViewmodel is left to a subclass, and
 * getViewmodel returns whatever sits in mViewmodel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.RecipeDetailActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityRecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final FrameLayout btnCartContainer;

  @NonNull
  public final LinearLayout categoriesContainer;

  /**
   * A fragment host view; the field gives access to the container view only, not to any fragment
   * placed inside it.
   */
  @NonNull
  public final FragmentContainerView container;

  /**
   * A nested binding for the loader part of the layout, not a single view.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final TextView message;

  /**
   * A second fragment host; like container, only the hosting view is referenced here.
   */
  @NonNull
  public final FragmentContainerView relatedProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final View view8;

  /**
   * Starts null, so getViewmodel returns null until a model is stored here.
   */
  @Bindable
  protected RecipeDetailActivityViewModel mViewmodel;

  /**
   * _localFieldCount is passed up so the base class can track observable fields; the view
   * references are final once set.
   */
  protected ActivityRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddProduct, FrameLayout btnCartContainer, LinearLayout categoriesContainer,
      FragmentContainerView container, LoaderBinding mainLoading, TextView message,
      FragmentContainerView relatedProducts, NestedScrollView scrollView, TextView textView13,
      TextView title, MaterialToolbar topAppBar, AppBarLayout topBar, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProduct = btnAddProduct;
    this.btnCartContainer = btnCartContainer;
    this.categoriesContainer = categoriesContainer;
    this.container = container;
    this.mainLoading = mainLoading;
    this.message = message;
    this.relatedProducts = relatedProducts;
    this.scrollView = scrollView;
    this.textView13 = textView13;
    this.title = title;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.view8 = view8;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is observed and which views it
   * refreshes.
   */
  public abstract void setViewmodel(@Nullable RecipeDetailActivityViewModel viewmodel);

  @Nullable
  public RecipeDetailActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflating for the parented path; the overload with root and attachToRoot only
    // forwards here.
    return ViewDataBinding.<ActivityRecipeDetailBinding>inflateInternal(inflater, R.layout.activity_recipe_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless: the root gets no container layout params and must be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return the inflated view unattached.
    return ViewDataBinding.<ActivityRecipeDetailBinding>inflateInternal(inflater, R.layout.activity_recipe_detail, null, false, component);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding for this layout ID.
    return (ActivityRecipeDetailBinding)bind(component, view, R.layout.activity_recipe_detail);
  }
}
