/*
 * Holds typed references to the four id'd views of the story_item layout: a plain View named
 * circleView, an ImageView, a LinearLayout and a name TextView. It also provides static ways to
 * create the binding. Every inflate and bind form passes R.layout.story_item to ViewDataBinding,
 * which builds the concrete binding whose constructor fills these fields. No binding variables are
 * declared, so callers set the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

/**
 * Data binding for story_item.
 */
public abstract class StoryItemBinding extends ViewDataBinding {
  @NonNull
  public final View circleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Receives the views already found by the concrete class and stores them in the final fields.
   */
  protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleView,
      ImageView imageView,
      LinearLayout linearLayout,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the parented forms; attachToRoot true requires a non-null root.
    return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.story_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent supplies layout params, and the caller adds the root.
    return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.story_item, null, false, component);
  }

  @NonNull
  public static StoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from story_item; the cast depends on that layout id.
    return (StoryItemBinding)bind(component, view, R.layout.story_item);
  }
}
