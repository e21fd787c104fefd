/*
 * Gives typed access to the five named views of the activity_recipes_collectible layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind. bind finds each view
 * by ID in order and either wraps them in an instance or throws a NullPointerException naming the
 * first ID it missed.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRecipesCollectibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnCartContainer;

  @NonNull
  public final TextView descriptionLinearLayout;

  /**
   * The recipe list; this class only exposes it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recipesRecyclerView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  private ActivityRecipesCollectibleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnCartContainer, @NonNull TextView descriptionLinearLayout,
      @NonNull RecyclerView recipesRecyclerView, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.btnCartContainer = btnCartContainer;
    this.descriptionLinearLayout = descriptionLinearLayout;
    this.recipesRecyclerView = recipesRecyclerView;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipesCollectibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipesCollectibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipes_collectible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipesCollectibleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.btnCartContainer;
      FrameLayout btnCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCartContainer == null) {
        break missingId;
      }

      id = R.id.descriptionLinearLayout;
      TextView descriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.recipesRecyclerView;
      RecyclerView recipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipesRecyclerView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type would throw
      // ClassCastException here.
      return new ActivityRecipesCollectibleBinding((LinearLayout) rootView, btnCartContainer,
          descriptionLinearLayout, recipesRecyclerView, topAppBar, topBar);
    }
    // Reached only through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
