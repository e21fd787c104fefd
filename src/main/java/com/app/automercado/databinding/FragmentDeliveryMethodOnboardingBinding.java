/*
 * Binds the fragment_delivery_method_onboarding layout, whose root must be a LinearLayout, to four
 * final view fields, one of which is a Material TextInputLayout. The inflate overloads build the
 * tree and delegate to bind. bind looks the children up in a fixed order and either returns a
 * complete instance or throws on the first ID it cannot find, so holders of a binding can use
 * every field without null checks.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDeliveryMethodOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * closeButton is an ImageView while closeButton2 is a Button; code that sets listeners must use
   * each field's own type.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button closeButton2;

  @NonNull
  public final AutoCompleteTextView contactTextView;

  @NonNull
  public final TextInputLayout documentTypeLayout;

  private FragmentDeliveryMethodOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button closeButton2,
      @NonNull AutoCompleteTextView contactTextView,
      @NonNull TextInputLayout documentTypeLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
    this.contactTextView = contactTextView;
    this.documentTypeLayout = documentTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMethodOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout params come
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMethodOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since it is then passed the root directly.
    View root = inflater.inflate(R.layout.fragment_delivery_method_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMethodOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order closeButton, closeButton2, contactTextView, documentTypeLayout;
    // if both contactTextView and documentTypeLayout are absent, the message names
    // contactTextView, because that break happens first.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButton2;
      Button closeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (closeButton2 == null) {
        break missingId;
      }

      id = R.id.contactTextView;
      AutoCompleteTextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.documentTypeLayout;
      // findChildViewById is generic, so the result is cast by assignment; a view with this ID but
      // another type fails here with ClassCastException instead of returning null.
      TextInputLayout documentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeLayout == null) {
        break missingId;
      }

      return new FragmentDeliveryMethodOnboardingBinding((LinearLayout) rootView, closeButton,
          closeButton2, contactTextView, documentTypeLayout);
    }
    // getResourceName turns the saved int ID into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
