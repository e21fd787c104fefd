/*
 * Holds the views of activity_warning_express_exclude_product: the root LinearLayout, toolbar,
 * title and message texts, a product quantity text, a product recycler view and a confirm button.
 * inflate builds the view tree and passes it to bind. bind checks six ids in a fixed order and
 * returns only when each one is found, so no field of a returned instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import com.app.automercado.R;

/**
 * View binding for activity_warning_express_exclude_product: the views its callers look up.
 */
public final class ActivityWarningExpressExcludeProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView productQuantityTextView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityWarningExpressExcludeProductBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm,
      @NonNull TextView messageTextView,
      @NonNull TextView productQuantityTextView,
      @NonNull RecyclerView productRecyclerView,
      @NonNull TextView titleTextView,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.messageTextView = messageTextView;
    this.productQuantityTextView = productQuantityTextView;
    this.productRecyclerView = productRecyclerView;
    this.titleTextView = titleTextView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningExpressExcludeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningExpressExcludeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; that happens only through addView below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_warning_express_exclude_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningExpressExcludeProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnConfirm first and topAppBar last; with messageTextView and titleTextView both
    // missing, the break happens at messageTextView and only that id is reported.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.productQuantityTextView;
      TextView productQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextView == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all six views are found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityWarningExpressExcludeProductBinding((LinearLayout) rootView, btnConfirm, messageTextView, productQuantityTextView, productRecyclerView, titleTextView, topAppBar);
    }
    // The id left by the break becomes a resource name of the form package:id/btnConfirm in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
