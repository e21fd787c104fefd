/*
 * Wraps the views of the fragment_product_out_of_stock_dialog layout, rooted at a LinearLayout, in
 * one object with a final field for each required child. inflate creates the tree and then calls
 * bind, and bind can also be used on a tree inflated elsewhere. bind checks five IDs in a fixed
 * order and throws on the first one that has no matching child, so an object is never built with a
 * null view.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentProductOutOfStockDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView productQuantityTextView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind, after each of the five lookups has returned a view.
   */
  private FragmentProductOutOfStockDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm,
      @NonNull TextView productQuantityTextView, @NonNull RecyclerView productRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.productQuantityTextView = productQuantityTextView;
    this.productRecyclerView = productRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOutOfStockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOutOfStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_out_of_stock_dialog, parent, false);
    // The attach is done here rather than by the inflater, and parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOutOfStockDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error lines, with id still set to the lookup that
    // failed. Example: if btnConfirm is absent, the btnClose lookup has already passed, id is
    // R.id.btnConfirm, and the exception names btnConfirm.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentProductOutOfStockDialogBinding((LinearLayout) rootView, btnClose,
          btnConfirm, productQuantityTextView, productRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
