/*
 * Wraps the FrameLayout root of fragment_recipes_2, which exposes no child views; both inflate
 * overloads end in bind, which only casts the root.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.automercado.R;

public final class FragmentRecipes2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRecipes2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipes2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the root is added by hand when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipes_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipes2Binding bind(@NonNull View rootView) {
    // Fails with a named message before the cast; a root that is not a FrameLayout throws
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRecipes2Binding((FrameLayout) rootView);
  }
}
