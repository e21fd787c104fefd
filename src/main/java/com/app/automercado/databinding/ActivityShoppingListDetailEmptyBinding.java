/*
 * Holds the views of activity_shopping_list_detail_empty: the root LinearLayout, toolbar, cart
 * total texts, and the edit, delete, share and go-search buttons. inflate builds the tree and
 * passes it to bind, which resolves seven ids in a fixed order and returns only when all are
 * present. It has no recycler view, unlike the detail binding, and its share control is a Button
 * rather than an ImageView.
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
import com.google.android.material.appbar.MaterialToolbar;

import com.app.automercado.R;

/**
 * View binding for activity_shopping_list_detail_empty: the views its callers look up.
 */
public final class ActivityShoppingListDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartTotalItemText;

  @NonNull
  public final TextView cartTotalPriceText;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editShoppingListButton;

  @NonNull
  public final Button goSearchButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityShoppingListDetailEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartTotalItemText,
      @NonNull TextView cartTotalPriceText,
      @NonNull Button deleteButton,
      @NonNull Button editShoppingListButton,
      @NonNull Button goSearchButton,
      @NonNull Button shareButton,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.cartTotalItemText = cartTotalItemText;
    this.cartTotalPriceText = cartTotalPriceText;
    this.deleteButton = deleteButton;
    this.editShoppingListButton = editShoppingListButton;
    this.goSearchButton = goSearchButton;
    this.shareButton = shareButton;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the view is attached, if asked, by addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shopping_list_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListDetailEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the break leaves the failing id in place; a layout
    // lacking goSearchButton, for instance, passes the first four checks and stops at the fifth.
    missingId: {
      id = R.id.cartTotalItemText;
      TextView cartTotalItemText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalItemText == null) {
        break missingId;
      }

      id = R.id.cartTotalPriceText;
      TextView cartTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPriceText == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editShoppingListButton;
      Button editShoppingListButton = ViewBindings.findChildViewById(rootView, id);
      if (editShoppingListButton == null) {
        break missingId;
      }

      id = R.id.goSearchButton;
      Button goSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (goSearchButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must be a LinearLayout or
      // the cast throws.
      return new ActivityShoppingListDetailEmptyBinding((LinearLayout) rootView, cartTotalItemText, cartTotalPriceText, deleteButton, editShoppingListButton, goSearchButton, shareButton, topAppBar);
    }
    // Builds the message from the resource name of the id left by the break, then fails with
    // NullPointerException rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
