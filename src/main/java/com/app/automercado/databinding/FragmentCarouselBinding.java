/*
 * Wraps the inflated fragment_carousel tree and exposes a RecyclerView, recipeCarousel, together
 * with a RecyclerViewIndicator. inflate hands the root to bind, which finds both by id and throws
 * if either is missing. A returned binding therefore always carries the list and its indicator.
 */
package com.app.automercado.databinding;

import com.app.automercado.ui.fragments.components.views.RecyclerViewIndicator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_carousel: the views its callers look up.
 */
public final class FragmentCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recipeCarousel;

  @NonNull
  public final RecyclerViewIndicator recyclerViewIndicator;

  private FragmentCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recipeCarousel,
      @NonNull RecyclerViewIndicator recyclerViewIndicator) {
    this.rootView = rootView;
    this.recipeCarousel = recipeCarousel;
    this.recyclerViewIndicator = recyclerViewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached from any container and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_carousel, parent, false);
    // Attaching requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If recipeCarousel is missing, id still holds its value when the block exits, so the
      // message names it even if the indicator is also absent.
      id = R.id.recipeCarousel;
      RecyclerView recipeCarousel = ViewBindings.findChildViewById(rootView, id);
      if (recipeCarousel == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndicator;
      // The generic lookup is cast to RecyclerViewIndicator when it is assigned, so a view of
      // another type under this id throws ClassCastException.
      RecyclerViewIndicator recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout.
      return new FragmentCarouselBinding((LinearLayout) rootView, recipeCarousel, recyclerViewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
