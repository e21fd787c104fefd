/*
 * Wraps the main_toolbar layout, exposing only its root LinearLayout through getRoot. The inflate
 * overloads inflate detached, attach on request, and hand the view to bind. bind rejects null and
 * casts the view to LinearLayout.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.automercado.R;

/**
 * View binding for main_toolbar: only the root view.
 */
public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainToolbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens below when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView. A non-LinearLayout view
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainToolbarBinding((LinearLayout) rootView);
  }
}
