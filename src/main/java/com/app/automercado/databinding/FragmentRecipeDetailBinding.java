/*
 * Holds typed references to the views of the recipe detail screen and offers static factories that
 * either inflate that layout or wrap a view that already holds it. Every factory ends in a
 * ViewDataBinding helper, inflateInternal or bind, called with R.layout.fragment_recipe_detail.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the returned objects are subclass instances such as
 * FragmentRecipeDetailBindingImpl, and the constructor only stores views that subclass has already
 * resolved.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.components.views.ImageSliderView;
import com.app.automercado.ui.fragments.components.views.ProductSectionView;

public abstract class FragmentRecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageSliderView imageSliderView;

  @NonNull
  public final TextView ingredientTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView portionTextView;

  @NonNull
  public final TextView preparationTextView;

  @NonNull
  public final TextView preparationTimeTextView;

  @NonNull
  public final ProductSectionView recipeProductSectionView;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass views in exactly this
   * order; swapping two of the same type, such as two TextViews, would compile but point the
   * fields at the wrong views.
   */
  protected FragmentRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, TextView descriptionTextView, ImageSliderView imageSliderView,
      TextView ingredientTextView, TextView nameTextView, TextView portionTextView,
      TextView preparationTextView, TextView preparationTimeTextView,
      ProductSectionView recipeProductSectionView) {
    // _localFieldCount tells the superclass how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.descriptionTextView = descriptionTextView;
    this.imageSliderView = imageSliderView;
    this.ingredientTextView = ingredientTextView;
    this.nameTextView = nameTextView;
    this.portionTextView = portionTextView;
    this.preparationTextView = preparationTextView;
    this.preparationTimeTextView = preparationTimeTextView;
    this.recipeProductSectionView = recipeProductSectionView;
  }

  /**
   * Uses the app-wide default component; passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates fragment_recipe_detail and returns the binding object created for
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRecipeDetailBinding>inflateInternal(inflater, R.layout.fragment_recipe_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no container supplies layout params for the root.
    return ViewDataBinding.<FragmentRecipeDetailBinding>inflateInternal(inflater, R.layout.fragment_recipe_detail, null, false, component);
  }

  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's own bind(Object, View, int), which matches the view against
    // the layout id; the cast narrows its general return type.
    return (FragmentRecipeDetailBinding)bind(component, view, R.layout.fragment_recipe_detail);
  }
}
