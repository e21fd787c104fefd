/*
 * Gives typed access to the checkout layout's root LinearLayout, its navRecyclerView and its
 * topAppBar. Either inflate builds the view tree and passes its root to bind, or a caller hands
 * bind a root that is already inflated. bind looks up each required child by ID and constructs the
 * binding only when every one is found; otherwise it throws with the resource name of the first
 * missing ID.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import com.app.automercado.R;

/**
 * View binding for activity_check_out: the views its callers look up.
 */
public final class ActivityCheckOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityCheckOutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView navRecyclerView,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.navRecyclerView = navRecyclerView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the root to it. Attaching is a separate step, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // id always holds the ID whose lookup is in progress, so after a break it names exactly the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.navRecyclerView;
      RecyclerView navRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityCheckOutBinding((LinearLayout) rootView, navRecyclerView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
