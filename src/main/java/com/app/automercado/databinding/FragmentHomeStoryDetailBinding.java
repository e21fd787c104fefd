/*
 * Declares the data-binding type for fragment_home_story_detail. It exposes a background image, a
 * close image, name and more-info texts, two plain touch-area views and a StoriesProgressView.
 * Callers get instances only through the static factories, which pass the layout id to
 * ViewDataBinding.inflateInternal or the base bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Data binding for fragment_home_story_detail.
 */
public abstract class FragmentHomeStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView moreInfoTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Declared as plain View, so the layout may use any view type for reverseView and skipView; only
   * View methods are available through these fields.
   */
  @NonNull
  public final View reverseView;

  @NonNull
  public final View skipView;

  /**
   * Typed as the progress view from the jp.shts storiesprogressview library, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final StoriesProgressView storiesProgressView;

  /**
   * A subclass passes the mapped views in parameter order plus its observable count; the fields
   * are set once and not reassigned.
   */
  protected FragmentHomeStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageView,
      ImageView closeImageView,
      TextView moreInfoTextView,
      TextView nameTextView,
      View reverseView,
      View skipView,
      StoriesProgressView storiesProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.closeImageView = closeImageView;
    this.moreInfoTextView = moreInfoTextView;
    this.nameTextView = nameTextView;
    this.reverseView = reverseView;
    this.skipView = skipView;
    this.storiesProgressView = storiesProgressView;
  }

  @NonNull
  public static FragmentHomeStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether root receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_home_story_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_home_story_detail, null, false, component);
  }

  @NonNull
  public static FragmentHomeStoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeStoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (FragmentHomeStoryDetailBinding)bind(component, view, R.layout.fragment_home_story_detail);
  }
}
