/*
 * Binds the story layout, a RelativeLayout root whose nine required children include a
 * StoriesProgressView, several image and text views, and two areas typed only as View. Both
 * inflate overloads create the tree from R.layout.activity_story and hand it to bind, which can
 * also wrap a tree inflated by other means. An instance exists only if all nine lookups succeed,
 * so callers can use every field without null checks.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class ActivityStoryBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView linearGradientImageView;

  @NonNull
  public final LinearLayout moreInfoLinearLayout;

  @NonNull
  public final TextView moreInfoTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as plain View, so callers get only View methods, such as click listeners, without a
   * cast. skipLinearLayout below is typed the same way.
   */
  @NonNull
  public final View reverseLinearLayout;

  @NonNull
  public final View skipLinearLayout;

  /**
   * Progress indicator from the storiesprogressview library, looked up like any other required
   * child.
   */
  @NonNull
  public final StoriesProgressView storiesProgressView;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ActivityStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView closeImageView,
      @NonNull ImageView linearGradientImageView, @NonNull LinearLayout moreInfoLinearLayout,
      @NonNull TextView moreInfoTextView, @NonNull TextView nameTextView,
      @NonNull View reverseLinearLayout, @NonNull View skipLinearLayout,
      @NonNull StoriesProgressView storiesProgressView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.closeImageView = closeImageView;
    this.linearGradientImageView = linearGradientImageView;
    this.moreInfoLinearLayout = moreInfoLinearLayout;
    this.moreInfoTextView = moreInfoTextView;
    this.nameTextView = nameTextView;
    this.reverseLinearLayout = reverseLinearLayout;
    this.skipLinearLayout = skipLinearLayout;
    this.storiesProgressView = storiesProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, which bind
    // needs. The parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    // Calls addView on parent directly, so a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value names the failed lookup after a break.
    int id;
    // Lookups run in field order from backgroundImageView to storiesProgressView. The first one
    // that returns null breaks out, and the remaining lookups are not tried.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.linearGradientImageView;
      ImageView linearGradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (linearGradientImageView == null) {
        break missingId;
      }

      id = R.id.moreInfoLinearLayout;
      LinearLayout moreInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoTextView;
      TextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reverseLinearLayout;
      View reverseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (reverseLinearLayout == null) {
        break missingId;
      }

      id = R.id.skipLinearLayout;
      View skipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLinearLayout == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here even though every child was found.
      return new ActivityStoryBinding((RelativeLayout) rootView, backgroundImageView, closeImageView,
          linearGradientImageView, moreInfoLinearLayout, moreInfoTextView, nameTextView,
          reverseLinearLayout, skipLinearLayout, storiesProgressView);
    }
    // Only reached after a break. getResourceName converts the int ID into its package:type/name
    // form so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
