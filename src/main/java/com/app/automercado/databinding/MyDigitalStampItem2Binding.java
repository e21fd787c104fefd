/*
 * Binds the my_digital_stamp_item_2 layout by finding four children by id and storing them, with
 * the LinearLayout root, in final fields. Both inflate overloads funnel into bind, which throws on
 * the first missing child before any instance is built.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class MyDigitalStampItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * The one child bound as MaterialCardView; the other three named children are TextViews.
   */
  @NonNull
  public final MaterialCardView deliveryRangeTimeCardView;

  @NonNull
  public final TextView stampTextView;

  @NonNull
  public final TextView titleTextView;

  private MyDigitalStampItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView, @NonNull MaterialCardView deliveryRangeTimeCardView,
      @NonNull TextView stampTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.deliveryRangeTimeCardView = deliveryRangeTimeCardView;
    this.stampTextView = stampTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDigitalStampItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDigitalStampItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated item view, not the parent, comes back for
    // bind; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.my_digital_stamp_item_2, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDigitalStampItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.deliveryRangeTimeCardView;
      MaterialCardView deliveryRangeTimeCardView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRangeTimeCardView == null) {
        break missingId;
      }

      id = R.id.stampTextView;
      TextView stampTextView = ViewBindings.findChildViewById(rootView, id);
      if (stampTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MyDigitalStampItem2Binding((LinearLayout) rootView, dateTextView,
          deliveryRangeTimeCardView, stampTextView, titleTextView);
    }
    // For example, if only stampTextView is missing, dateTextView and deliveryRangeTimeCardView
    // are found first, id keeps R.id.stampTextView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
