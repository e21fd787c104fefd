/*
 * Holds direct references to the views of the map screen's layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up each required view by id in a fixed order and
 * either builds the binding or throws, so a binding never exists with a view missing. Nothing
 * changes after construction; every field is final.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutSaveButton;

  @NonNull
  public final TextView mainAddressTextView;

  @NonNull
  public final Button saveAddressButton;

  @NonNull
  public final TextInputLayout searchAddressTextInputLayout;

  @NonNull
  public final TextInputEditText searchAddressTextView;

  @NonNull
  public final TextView secondAddressTextView;

  @NonNull
  public final TextView seeCoverageTextView;

  @NonNull
  public final MaterialCardView warningAlertMaterialCardView;

  @NonNull
  public final TextView warningMessageTextView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull View centerView,
      @NonNull ImageView closeButton, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout layoutSaveButton, @NonNull TextView mainAddressTextView,
      @NonNull Button saveAddressButton, @NonNull TextInputLayout searchAddressTextInputLayout,
      @NonNull TextInputEditText searchAddressTextView, @NonNull TextView secondAddressTextView,
      @NonNull TextView seeCoverageTextView,
      @NonNull MaterialCardView warningAlertMaterialCardView,
      @NonNull TextView warningMessageTextView) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.layoutSaveButton = layoutSaveButton;
    this.mainAddressTextView = mainAddressTextView;
    this.saveAddressButton = saveAddressButton;
    this.searchAddressTextInputLayout = searchAddressTextInputLayout;
    this.searchAddressTextView = searchAddressTextView;
    this.secondAddressTextView = secondAddressTextView;
    this.seeCoverageTextView = seeCoverageTextView;
    this.warningAlertMaterialCardView = warningAlertMaterialCardView;
    this.warningMessageTextView = warningMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, whereas
    // inflating attached would return the parent; parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block with id still holding the lookup that failed and skips the
    // return, so control reaches the throw below; if centerView is found but closeButton is not,
    // the message names closeButton's resource.
    missingId: {
      id = R.id.centerView;
      // findChildViewById returns null rather than throwing when no view matches, which is what
      // each null check tests.
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // The declared widget type is enforced by this assignment; a view of another class under
      // this id throws ClassCastException instead of the missing-view exception.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutSaveButton;
      LinearLayout layoutSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveButton == null) {
        break missingId;
      }

      id = R.id.mainAddressTextView;
      TextView mainAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressTextView == null) {
        break missingId;
      }

      id = R.id.saveAddressButton;
      Button saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = R.id.searchAddressTextInputLayout;
      TextInputLayout searchAddressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.searchAddressTextView;
      TextInputEditText searchAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressTextView == null) {
        break missingId;
      }

      id = R.id.secondAddressTextView;
      TextView secondAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressTextView == null) {
        break missingId;
      }

      id = R.id.seeCoverageTextView;
      TextView seeCoverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeCoverageTextView == null) {
        break missingId;
      }

      id = R.id.warningAlertMaterialCardView;
      MaterialCardView warningAlertMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (warningAlertMaterialCardView == null) {
        break missingId;
      }

      id = R.id.warningMessageTextView;
      TextView warningMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root of a type other than LinearLayout throws
      // ClassCastException here.
      return new ActivityMapBinding((LinearLayout) rootView, centerView, closeButton, frameLayout,
          layoutSaveButton, mainAddressTextView, saveAddressButton, searchAddressTextInputLayout,
          searchAddressTextView, secondAddressTextView, seeCoverageTextView,
          warningAlertMaterialCardView, warningMessageTextView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
