/*
 * Binds the products section: a RelativeLayout root holding a title text view and a RecyclerView
 * for the items. Both inflate overloads create the section unattached, optionally add it to a
 * parent, and call bind. bind fills the two fields in order and throws on the first missing one.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class HomeOurProductViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private HomeOurProductViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOurProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the section without a parent, so it is neither attached nor given container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOurProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the section itself. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.home_our_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOurProductViewBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the title. If both are absent, the exception names the list
    // because its check runs first.
    missingId: {
      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so a view that is not a RelativeLayout throws
      // ClassCastException here even when both children were found.
      return new HomeOurProductViewBinding((RelativeLayout) rootView, itemRecyclerView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
