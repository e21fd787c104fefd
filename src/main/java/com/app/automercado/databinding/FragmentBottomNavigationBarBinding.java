/*
 * Binds the fragment_bottom_navigation_bar layout into typed fields under a RelativeLayout root.
 * There are four navigation entries, home, list, profile and purchase, each made of a LinearLayout
 * container, an ImageButton and a TextView, plus a MaterialCardView. The inflate overloads only
 * create the tree, and bind does the work: it resolves thirteen ids in a fixed order and builds
 * the binding only when all are found. Any missing id ends the lookups at once and throws
 * NullPointerException naming that id, so callers get either every field set or no object.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton homeImageButton;

  @NonNull
  public final LinearLayout homeLinearLayout;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final ImageButton listImageButton;

  @NonNull
  public final LinearLayout listLinearLayout;

  @NonNull
  public final TextView listTextView;

  /**
   * The card is found by id as a descendant and is not the root; the root stays the RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageButton profileImageButton;

  @NonNull
  public final LinearLayout profileLinearLayout;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final ImageButton purchaseImageButton;

  @NonNull
  public final LinearLayout purchaseLinearLayout;

  @NonNull
  public final TextView purchaseTextView;

  private FragmentBottomNavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton homeImageButton, @NonNull LinearLayout homeLinearLayout,
      @NonNull TextView homeTextView, @NonNull ImageButton listImageButton,
      @NonNull LinearLayout listLinearLayout, @NonNull TextView listTextView,
      @NonNull MaterialCardView materialCardView, @NonNull ImageButton profileImageButton,
      @NonNull LinearLayout profileLinearLayout, @NonNull TextView profileTextView,
      @NonNull ImageButton purchaseImageButton, @NonNull LinearLayout purchaseLinearLayout,
      @NonNull TextView purchaseTextView) {
    this.rootView = rootView;
    this.homeImageButton = homeImageButton;
    this.homeLinearLayout = homeLinearLayout;
    this.homeTextView = homeTextView;
    this.listImageButton = listImageButton;
    this.listLinearLayout = listLinearLayout;
    this.listTextView = listTextView;
    this.materialCardView = materialCardView;
    this.profileImageButton = profileImageButton;
    this.profileLinearLayout = profileLinearLayout;
    this.profileTextView = profileTextView;
    this.purchaseImageButton = purchaseImageButton;
    this.purchaseLinearLayout = purchaseLinearLayout;
    this.purchaseTextView = purchaseTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params suited to the parent
    // while returning the root itself, which bind needs as its argument. The addView call
    // afterwards performs the attachment.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow field order. For each of home and list, the button, the container and the
    // text are checked; then the card; then the same three for profile and purchase. The first
    // absent id decides the error.
    missingId: {
      id = R.id.homeImageButton;
      ImageButton homeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeImageButton == null) {
        break missingId;
      }

      id = R.id.homeLinearLayout;
      LinearLayout homeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLinearLayout == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.listImageButton;
      ImageButton listImageButton = ViewBindings.findChildViewById(rootView, id);
      if (listImageButton == null) {
        break missingId;
      }

      id = R.id.listLinearLayout;
      LinearLayout listLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLinearLayout == null) {
        break missingId;
      }

      id = R.id.listTextView;
      TextView listTextView = ViewBindings.findChildViewById(rootView, id);
      if (listTextView == null) {
        break missingId;
      }

      // MaterialCardView comes from the Material Components library. The layout must declare that
      // class for this id, or the assignment fails with ClassCastException.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.profileImageButton;
      ImageButton profileImageButton = ViewBindings.findChildViewById(rootView, id);
      if (profileImageButton == null) {
        break missingId;
      }

      id = R.id.profileLinearLayout;
      LinearLayout profileLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLinearLayout == null) {
        break missingId;
      }

      id = R.id.profileTextView;
      TextView profileTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileTextView == null) {
        break missingId;
      }

      id = R.id.purchaseImageButton;
      ImageButton purchaseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseImageButton == null) {
        break missingId;
      }

      id = R.id.purchaseLinearLayout;
      LinearLayout purchaseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLinearLayout == null) {
        break missingId;
      }

      id = R.id.purchaseTextView;
      TextView purchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTextView == null) {
        break missingId;
      }

      // All thirteen views are known to be non-null here. The root cast requires the layout's top
      // element to be a RelativeLayout.
      return new FragmentBottomNavigationBarBinding((RelativeLayout) rootView, homeImageButton,
          homeLinearLayout, homeTextView, listImageButton, listLinearLayout, listTextView,
          materialCardView, profileImageButton, profileLinearLayout, profileTextView,
          purchaseImageButton, purchaseLinearLayout, purchaseTextView);
    }
    // For example, if homeImageButton is present but homeLinearLayout is not, id still holds
    // homeLinearLayout and the remaining eleven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
