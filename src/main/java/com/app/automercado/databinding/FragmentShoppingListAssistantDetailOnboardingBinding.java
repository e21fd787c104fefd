/*
 * Finds and holds the six id-bearing views of fragment_shopping_list_assistant_detail_onboarding
 * under a LinearLayout root: two buttons, an image and three text views. The inflate overloads
 * inflate the layout, optionally attach it to a parent, then call bind. bind looks up each id in
 * turn and builds the holder only when all of them are found. If any id is missing, bind throws a
 * NullPointerException naming the first missing id. The constructor is private, so bind is the
 * only way an instance is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_shopping_list_assistant_detail_onboarding: the views its callers look up.
 */
public final class FragmentShoppingListAssistantDetailOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button closeButton2;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPresentationTextView;

  @NonNull
  public final TextView productPriceTextView;

  /**
   * Private, so an instance exists only after bind has found every view, which is why all of the
   * fields can be non-null.
   */
  private FragmentShoppingListAssistantDetailOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton,
      @NonNull Button closeButton2,
      @NonNull ImageView productImageView,
      @NonNull TextView productNameTextView,
      @NonNull TextView productPresentationTextView,
      @NonNull TextView productPriceTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPresentationTextView = productPresentationTextView;
    this.productPriceTextView = productPriceTextView;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListAssistantDetailOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListAssistantDetailOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters; the
    // actual attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_shopping_list_assistant_detail_onboarding, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // The new tree goes through the same lookups as a tree inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListAssistantDetailOnboardingBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup break out to the error path; only a run that finds
    // all six views reaches the return.
    missingId: {
      id = R.id.closeButton;
      // Searches rootView's children for the id, so a view with this id outside rootView is not
      // found.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButton2;
      Button closeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (closeButton2 == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPresentationTextView;
      TextView productPresentationTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPresentationTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentShoppingListAssistantDetailOnboardingBinding((LinearLayout) rootView, closeButton, closeButton2, productImageView, productNameTextView, productPresentationTextView, productPriceTextView);
    }
    // Turns the failing id into its resource name; for example, a missing productPriceTextView
    // produces a message that ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
