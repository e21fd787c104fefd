/*
 * Gives typed access to the views of the fragment_product_out_of_stock_dialog_2 layout, whose root
 * must be a LinearLayout. The inflate overloads build the view tree and pass it to bind, while
 * bind alone can be used on a tree that already exists. bind looks up six child views by ID and
 * creates the object only when all six are found. Otherwise it throws and names the first ID that
 * was not found. The references are final and captured once at bind time, so a view swapped into
 * the tree later is not reflected here.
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

public final class FragmentProductOutOfStockDialog2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView productQuantityTextView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each view.
   */
  private FragmentProductOutOfStockDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull Button confirmButton,
      @NonNull TextView messageTextView, @NonNull TextView productQuantityTextView,
      @NonNull RecyclerView productRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.messageTextView = messageTextView;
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
  public static FragmentProductOutOfStockDialog2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOutOfStockDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and
    // attaching happens in addView below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_out_of_stock_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOutOfStockDialog2Binding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentProductOutOfStockDialog2Binding((LinearLayout) rootView, closeImageView,
          confirmButton, messageTextView, productQuantityTextView, productRecyclerView,
          titleTextView);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a failed
    // lookup of closeImageView gives a message ending in id/closeImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
