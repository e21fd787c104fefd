/*
 * Wraps the special_order_warning layout in a view binding that holds only its root LinearLayout.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind, which checks
 * it and builds the binding.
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
 * View binding for special_order_warning: only the root view.
 */
public final class SpecialOrderWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpecialOrderWarningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOrderWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOrderWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; the optional attach
    // follows through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.special_order_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOrderWarningBinding bind(@NonNull View rootView) {
    // Null input fails here with a NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new SpecialOrderWarningBinding((LinearLayout) rootView);
  }
}
