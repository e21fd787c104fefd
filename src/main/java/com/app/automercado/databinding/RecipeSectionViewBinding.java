/*
 * Holds typed references to the five id'd views of the recipe_section_view layout (description and
 * title text, a see-all text, a LinearLayout and a RecyclerView) and offers static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.recipe_section_view, which picks the concrete binding and fills these final fields
 * through the protected constructor. The layout declares no binding variables, so callers reach
 * the views only through the fields.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

/**
 * Data binding for recipe_section_view.
 */
public abstract class RecipeSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recipeRecyclerView;

  @NonNull
  public final TextView seeAllTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The views arrive already looked up by the concrete class; the int tells ViewDataBinding how
   * many observed local fields to prepare for.
   */
  protected RecipeSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView,
      LinearLayout linearLayout,
      RecyclerView recipeRecyclerView,
      TextView seeAllTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.linearLayout = linearLayout;
    this.recipeRecyclerView = recipeRecyclerView;
    this.seeAllTextView = seeAllTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static RecipeSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the four-argument overload is the single place
    // the layout id is passed for this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipeSectionViewBinding>inflateInternal(inflater, R.layout.recipe_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecipeSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone and the caller adds it to a
    // container later.
    return ViewDataBinding.<RecipeSectionViewBinding>inflateInternal(inflater, R.layout.recipe_section_view, null, false, component);
  }

  @NonNull
  public static RecipeSectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recipe_section_view layout; the cast relies on the layout id
    // making bind return this binding type.
    return (RecipeSectionViewBinding)bind(component, view, R.layout.recipe_section_view);
  }
}
