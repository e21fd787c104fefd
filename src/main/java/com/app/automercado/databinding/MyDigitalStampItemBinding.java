/*
 * Binds the my_digital_stamp_item layout by resolving three text views and a divider by id and
 * keeping them with the LinearLayout root. Callers get an instance only from inflate or bind, and
 * bind throws before construction if any of the four children is absent.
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

public final class MyDigitalStampItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Bound as plain View, so only base View methods apply to it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView stampTextView;

  @NonNull
  public final TextView titleTextView;

  private MyDigitalStampItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull View divider, @NonNull TextView stampTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.stampTextView = stampTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDigitalStampItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDigitalStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item's own top view rather than the parent, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.my_digital_stamp_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDigitalStampItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The four children found go to the constructor in field order. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new MyDigitalStampItemBinding((LinearLayout) rootView, dateTextView, divider, stampTextView, titleTextView);
    }
    // For example, if divider is missing, the lookup of dateTextView has already passed, id holds
    // R.id.divider, and getResourceName turns that int into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
