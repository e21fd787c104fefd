/*
 * Binds the special-order warning layout, whose root is a LinearLayout, and exposes eight required
 * child views as typed fields, among them a Material AppBarLayout and MaterialToolbar. Inflation
 * uses R.layout.activity_special_order_warning and always ends in bind. bind resolves each ID in
 * turn and either builds a fully populated instance or throws an error naming the first ID it
 * could not find.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySpecialOrderWarningBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final FrameLayout btnCartContainer;

  @NonNull
  public final View cicleView;

  @NonNull
  public final View headerBackgroundView;

  @NonNull
  public final RelativeLayout headerRelativeLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivitySpecialOrderWarningBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull FrameLayout btnCartContainer, @NonNull View cicleView,
      @NonNull View headerBackgroundView, @NonNull RelativeLayout headerRelativeLayout,
      @NonNull TextView titleTextView, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCartContainer = btnCartContainer;
    this.cicleView = cicleView;
    this.headerBackgroundView = headerBackgroundView;
    this.headerRelativeLayout = headerRelativeLayout;
    this.titleTextView = titleTextView;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialOrderWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialOrderWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root, not the parent. The
    // parent still supplies layout params, and the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_special_order_warning, parent, false);
    // parent must be non-null in this case, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialOrderWarningBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the throw below can report which one was missing.
    int id;
    // A null from any lookup breaks out of this block and skips construction. Lookups run from
    // backButton to topBar, so the earliest missing ID in that order is reported.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCartContainer;
      FrameLayout btnCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCartContainer == null) {
        break missingId;
      }

      id = R.id.cicleView;
      View cicleView = ViewBindings.findChildViewById(rootView, id);
      if (cicleView == null) {
        break missingId;
      }

      id = R.id.headerBackgroundView;
      View headerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundView == null) {
        break missingId;
      }

      id = R.id.headerRelativeLayout;
      RelativeLayout headerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivitySpecialOrderWarningBinding((LinearLayout) rootView, backButton,
          btnCartContainer, cicleView, headerBackgroundView, headerRelativeLayout, titleTextView,
          topAppBar, topBar);
    }
    // Turns the failing int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
