/*
 * Gives typed access to the close button, the confirm button and the terms text of the
 * fragment_terms_and_condition layout. Callers inflate through one of the inflate overloads, which
 * pass the new root to bind, or call bind directly on an existing view. bind checks the three
 * children one at a time and stops at the first one it cannot find. That makes every field of a
 * returned instance non-null.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_terms_and_condition: the views its callers look up.
 */
public final class FragmentTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView txtTermsAndConditions;

  private FragmentTermsAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose,
      @NonNull Button btnConfirm,
      @NonNull TextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment stays under the explicit attachToParent check.
    // A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnClose, btnConfirm, txtTermsAndConditions. For example, if
    // btnClose is found but btnConfirm is not, control jumps out with id set to R.id.btnConfirm,
    // and the text view is never searched.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      TextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentTermsAndConditionBinding((LinearLayout) rootView, btnClose, btnConfirm, txtTermsAndConditions);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
