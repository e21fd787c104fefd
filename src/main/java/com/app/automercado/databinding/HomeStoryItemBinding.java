/*
 * Declares the story item's data-binding type: a layout holding a circular image, an extra view, a
 * name text and a linear layout, all exposed as non-null fields. Overloads without a component
 * argument forward with DataBindingUtil's default component. The component-taking overloads
 * delegate to ViewDataBinding to inflate or bind the story item layout and cast the result to this
 * type.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; instances come only from the static factories, which return a concrete subclass that
 * supplies the views.
 */
public abstract class HomeStoryItemBinding extends ViewDataBinding {
  @NonNull
  public final View circleView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * The subclass must pass the views in this order: circle view, image, linear layout, name text.
   * Swapping two of the same type would compile but bind the wrong view to a field.
   */
  protected HomeStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleView, CircleImageView imageView, LinearLayout linearLayout,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static HomeStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which can be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the story item under root, attaching only when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<HomeStoryItemBinding>inflateInternal(inflater, R.layout.home_story_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless entry point, useful when a list adapter attaches the item itself. It forwards
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with false, so the item view is standalone and its container-dependent
    // layout attributes are not applied at inflation.
    return ViewDataBinding.<HomeStoryItemBinding>inflateInternal(inflater, R.layout.home_story_item, null, false, component);
  }

  public static HomeStoryItemBinding bind(@NonNull View view) {
    // Binds an already inflated story item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from the story item layout, so that the base
    // lookup produces this binding type.
    return (HomeStoryItemBinding)bind(component, view, R.layout.home_story_item);
  }
}
