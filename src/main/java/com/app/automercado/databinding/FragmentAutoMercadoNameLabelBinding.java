/*
 * Binds the fragment_auto_mercado_name_label layout, whose root must be a LinearLayout, into typed
 * fields. The inflate overloads build the view tree and hand it to bind. bind checks for the one
 * child view that must exist and throws, naming it, when that view is absent.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentAutoMercadoNameLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView automercadoTextView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  private FragmentAutoMercadoNameLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView automercadoTextView, @NonNull LinearLayout mainLinearLayout) {
    this.rootView = rootView;
    this.automercadoTextView = automercadoTextView;
    this.mainLinearLayout = mainLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoMercadoNameLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoMercadoNameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_mercado_name_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoMercadoNameLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.automercadoTextView;
      TextView automercadoTextView = ViewBindings.findChildViewById(rootView, id);
      if (automercadoTextView == null) {
        break missingId;
      }

      // The root itself is the view stored as mainLinearLayout, so no child lookup or null check
      // is made for it, and mainLinearLayout and getRoot() return the same object. A root of
      // another type fails here with ClassCastException.
      LinearLayout mainLinearLayout = (LinearLayout) rootView;

      return new FragmentAutoMercadoNameLabelBinding((LinearLayout) rootView, automercadoTextView,
          mainLinearLayout);
    }
    // Only a missing automercadoTextView reaches this point, because that is the single lookup
    // that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
