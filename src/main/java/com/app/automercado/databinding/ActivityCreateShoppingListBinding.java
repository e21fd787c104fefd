/*
 * Gives typed access to the create-shopping-list layout: its root LinearLayout and eight children.
 * These are two RecyclerViews, a close and a save button, an image view, two text views and an
 * inner parentLayout. inflate builds the tree and passes its root to bind. bind resolves the
 * children in alphabetical ID order, and only a complete set yields an instance; the first absent
 * ID ends the search with a NullPointerException that names it.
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

/**
 * View binding for activity_create_shopping_list: the views its callers look up.
 */
public final class ActivityCreateShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView nameTextView;

  /**
   * Distinct from rootView: this is a LinearLayout found under the root by R.id.parentLayout, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * productRecyclerview and recyclerView are two separate lists with their own IDs; the lowercase
   * v in productRecyclerview is part of the ID name and must match the layout.
   */
  @NonNull
  public final RecyclerView productRecyclerview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView shoppingListFormIconImageView;

  @NonNull
  public final TextView shoppingListFormTitleTextView;

  private ActivityCreateShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton,
      @NonNull TextView nameTextView,
      @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView productRecyclerview,
      @NonNull RecyclerView recyclerView,
      @NonNull Button saveButton,
      @NonNull ImageView shoppingListFormIconImageView,
      @NonNull TextView shoppingListFormTitleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nameTextView = nameTextView;
    this.parentLayout = parentLayout;
    this.productRecyclerview = productRecyclerview;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.shoppingListFormIconImageView = shoppingListFormIconImageView;
    this.shoppingListFormTitleTextView = shoppingListFormTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, a non-null parent receives the
    // root through addView before bind runs.
    View root = inflater.inflate(R.layout.activity_create_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShoppingListBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; e.g. if saveButton is missing, the first five lookups
    // succeed, id is R.id.saveButton at the break, and the message names it.
    int id;
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.productRecyclerview;
      RecyclerView productRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shoppingListFormIconImageView;
      ImageView shoppingListFormIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListFormIconImageView == null) {
        break missingId;
      }

      id = R.id.shoppingListFormTitleTextView;
      TextView shoppingListFormTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListFormTitleTextView == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters. Pairs of the same type, the two
      // buttons, the two RecyclerViews and the two title-style text views, would compile if
      // swapped, so their order matters.
      return new ActivityCreateShoppingListBinding((LinearLayout) rootView, closeButton, nameTextView, parentLayout, productRecyclerview, recyclerView, saveButton, shoppingListFormIconImageView, shoppingListFormTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after at most eight lookups; bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
