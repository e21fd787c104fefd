/*
 * Binds the fragment_department_category_carousel layout, a RelativeLayout root holding one
 * RecyclerView kept in imgContainer. Either inflate overload creates the tree and calls bind. bind
 * returns an instance holding that list, or throws a NullPointerException that names the missing
 * ID.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentDepartmentCategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.imgContainer names a RelativeLayout in FragmentDepartmentBinding; each lookup is scoped
   * to its own layout tree, so the types can differ.
   */
  @NonNull
  public final RecyclerView imgContainer;

  private FragmentDepartmentCategoryCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imgContainer) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly afterwards.
    View root = inflater.inflate(R.layout.fragment_department_category_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentCategoryCarouselBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always reports R.id.imgContainer.
    missingId: {
      id = R.id.imgContainer;
      RecyclerView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentDepartmentCategoryCarouselBinding((RelativeLayout) rootView, imgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
