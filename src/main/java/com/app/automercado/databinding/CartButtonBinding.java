/*
 * Wraps the cart_button layout: a FrameLayout root holding a cart ImageButton, a count TextView
 * and the LinearLayout around that count. The wrapper can be built by inflating the layout or by
 * checking an existing view. bind looks each required view up by id and gives up at the first
 * missing one, reporting its resource name.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for cart_button: the views its callers look up.
 */
public final class CartButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnCart;

  @NonNull
  public final TextView cartNumber;

  @NonNull
  public final LinearLayout cartNumberContainer;

  private CartButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCart,
      @NonNull TextView cartNumber,
      @NonNull LinearLayout cartNumberContainer) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.cartNumber = cartNumber;
    this.cartNumberContainer = cartNumberContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only and attaches separately, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // view that was missing.
    missingId: {
      // id is set before each lookup so the message names that lookup; if btnCart and cartNumber
      // both exist but cartNumberContainer does not, the message names cartNumberContainer.
      id = R.id.btnCart;
      ImageButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.cartNumber;
      TextView cartNumber = ViewBindings.findChildViewById(rootView, id);
      if (cartNumber == null) {
        break missingId;
      }

      id = R.id.cartNumberContainer;
      LinearLayout cartNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartNumberContainer == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must also be a FrameLayout for this
      // cast.
      return new CartButtonBinding((FrameLayout) rootView, btnCart, cartNumber, cartNumberContainer);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
