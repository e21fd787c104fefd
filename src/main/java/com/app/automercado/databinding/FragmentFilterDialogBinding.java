/*
 * Gives callers typed access to the filter dialog layout: the apply and close buttons and the
 * radio group, under a LinearLayout root. inflate builds the tree detached, attaches it if asked,
 * and passes it to bind. bind looks up the three views in a fixed order and throws on the first
 * one missing.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_filter_dialog: the views its callers look up.
 */
public final class FragmentFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RadioGroup radioGroup;

  private FragmentFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply,
      @NonNull Button btnClose,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the object returned to bind is the layout root even when
    // attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnApply, btnClose, radioGroup. id is overwritten before each
    // lookup, so after a break it holds the first missing id, and the message built from
    // getResourceName names only that view.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to LinearLayout, which fails
      // if the layout's root has another type.
      return new FragmentFilterDialogBinding((LinearLayout) rootView, btnApply, btnClose, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
