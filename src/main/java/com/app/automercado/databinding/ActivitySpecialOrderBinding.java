/*
 * Wraps the special-order screen layout, whose root is a LinearLayout with fourteen required child
 * views, so callers reach each view through a typed final field instead of repeated findViewById
 * calls. Either inflate overload builds the view tree from R.layout.activity_special_order and
 * passes its root to bind. bind can also wrap a tree that was inflated elsewhere. bind looks up
 * every child in a fixed order, and the constructor runs only when all fourteen are found, so each
 * public field is non-null once an instance exists.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ActivitySpecialOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which returns
   * the layout's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appBarTitleTextView;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final FrameLayout btnCartContainer;

  @NonNull
  public final View cicleView;

  @NonNull
  public final View headerBackgroundView;

  @NonNull
  public final RelativeLayout headerRelativeLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView secondHeaderImageView;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final Button seeTermsButton;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found under rootView.
   */
  private ActivitySpecialOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appBarTitleTextView, @NonNull ImageView backButtonImageView,
      @NonNull FrameLayout btnCartContainer, @NonNull View cicleView,
      @NonNull View headerBackgroundView, @NonNull RelativeLayout headerRelativeLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView secondHeaderImageView, @NonNull LinearLayout sectionContainer,
      @NonNull Button seeTermsButton, @NonNull TextView subTitleTextView,
      @NonNull ImageView titleImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appBarTitleTextView = appBarTitleTextView;
    this.backButtonImageView = backButtonImageView;
    this.btnCartContainer = btnCartContainer;
    this.cicleView = cicleView;
    this.headerBackgroundView = headerBackgroundView;
    this.headerRelativeLayout = headerRelativeLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.secondHeaderImageView = secondHeaderImageView;
    this.sectionContainer = sectionContainer;
    this.seeTermsButton = seeTermsButton;
    this.subTitleTextView = subTitleTextView;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is what bind
    // must receive. The addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_special_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Each step sets id first, then breaks out of this block if the view is null, so the first
    // missing view in this order is the one reported. findChildViewById searches the views beneath
    // rootView, not rootView itself.
    missingId: {
      id = R.id.appBarTitleTextView;
      TextView appBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.backButtonImageView;
      ImageView backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondHeaderImageView;
      ImageView secondHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondHeaderImageView == null) {
        break missingId;
      }

      id = R.id.sectionContainer;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.seeTermsButton;
      Button seeTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeTermsButton == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. If bind is given any other view
      // type, this line throws ClassCastException after all lookups succeed.
      return new ActivitySpecialOrderBinding((LinearLayout) rootView, appBarTitleTextView,
          backButtonImageView, btnCartContainer, cicleView, headerBackgroundView,
          headerRelativeLayout, nestedScrollView, recyclerView, secondHeaderImageView,
          sectionContainer, seeTermsButton, subTitleTextView, titleImageView, titleTextView);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/name
    // form, such as com.app.automercado:id/titleTextView, so the message names the view instead of
    // giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
