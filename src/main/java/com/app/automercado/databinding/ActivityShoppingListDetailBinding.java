/*
 * Holds the views of the activity_shopping_list_detail layout: the root LinearLayout, toolbar,
 * recycler view, cart totals, edit, delete and share controls, and an add-to-cart view. inflate
 * builds the view tree and hands it to bind, and bind can also be called on its own for a tree
 * inflated elsewhere. bind checks eight ids in a fixed order and either returns a binding whose
 * fields are all set or throws, naming the first id it could not find.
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
import com.google.android.material.appbar.MaterialToolbar;

import com.app.automercado.R;

/**
 * View binding for activity_shopping_list_detail: the views its callers look up.
 */
public final class ActivityShoppingListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the add-to-cart element passes bind whatever widget class the layout
   * uses for it.
   */
  @NonNull
  public final View addToCart;

  @NonNull
  public final TextView cartTotalItemText;

  @NonNull
  public final TextView cartTotalPriceText;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editShoppingListButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityShoppingListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View addToCart,
      @NonNull TextView cartTotalItemText,
      @NonNull TextView cartTotalPriceText,
      @NonNull Button deleteButton,
      @NonNull Button editShoppingListButton,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareImageView,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.cartTotalItemText = cartTotalItemText;
    this.cartTotalPriceText = cartTotalPriceText;
    this.deleteButton = deleteButton;
    this.editShoppingListButton = editShoppingListButton;
    this.recyclerView = recyclerView;
    this.shareImageView = shareImageView;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout_ attributes; callers that
    // need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root without
    // adding it yet; a true attachToParent needs a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_shopping_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order listed, and the first null breaks out with id still holding
    // that view's id; if both deleteButton and topAppBar were missing, the exception would name
    // deleteButton only.
    missingId: {
      id = R.id.addToCart;
      View addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException even when all eight children are found.
      return new ActivityShoppingListDetailBinding((LinearLayout) rootView, addToCart, cartTotalItemText, cartTotalPriceText, deleteButton, editShoppingListButton, recyclerView, shareImageView, topAppBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like package:id/addToCart rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
