/*
 * Exposes the root LinearLayout of the fragment_warning_add_payment_method_again layout and four
 * of its children: two text views, a close image, and an inner LinearLayout. An instance is built
 * only by bind, which the inflate overloads call after inflating. bind finds each child by id in a
 * fixed order and throws on the first one that is missing. So every public field is non-null.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_warning_add_payment_method_again: the views its callers look up.
 */
public final class FragmentWarningAddPaymentMethodAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPaymentTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * This is a child found by id, separate from the root. The root is kept privately in rootView
   * and returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  private FragmentWarningAddPaymentMethodAgainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPaymentTextView,
      @NonNull ImageView closeImageView,
      @NonNull TextView descriptionTextView,
      @NonNull LinearLayout mainLinearLayout) {
    this.rootView = rootView;
    this.addPaymentTextView = addPaymentTextView;
    this.closeImageView = closeImageView;
    this.descriptionTextView = descriptionTextView;
    this.mainLinearLayout = mainLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningAddPaymentMethodAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningAddPaymentMethodAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and then attached by addView only when
    // attachToParent is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_warning_add_payment_method_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningAddPaymentMethodAgainBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup: addPaymentTextView, closeImageView, descriptionTextView, mainLinearLayout.
    // Any null breaks out with id still set to the id that failed.
    missingId: {
      id = R.id.addPaymentTextView;
      TextView addPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      // The bound view itself must be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentWarningAddPaymentMethodAgainBinding((LinearLayout) rootView, addPaymentTextView, closeImageView, descriptionTextView, mainLinearLayout);
    }
    // The failed id is converted to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
