/*
 * Declares the new-story section's data-binding type: a title text view above a story view, both
 * exposed as non-null fields. Overloads without a component argument forward with
 * DataBindingUtil's default component. The component-taking overloads delegate to ViewDataBinding
 * to inflate or bind the story section layout and return a concrete subclass.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.fentavio.storyly.StorylyView;

/**
 * Abstract; the concrete subclass supplies the looked-up views and the rebinding behaviour.
 */
public abstract class HomeNewStorySectionViewBinding extends ViewDataBinding {
  @NonNull
  public final StorylyView storylyView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Views must arrive already found and cast. The order of the parameters, story view before
   * title, must match the order the subclass passes them in.
   */
  protected HomeNewStorySectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StorylyView storylyView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storylyView = storylyView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static HomeNewStorySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewStorySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the story section under root, attaching only if attachToRoot is true. The cast to
    // this type holds only when the binding created for that layout is this class.
    return ViewDataBinding.<HomeNewStorySectionViewBinding>inflateInternal(inflater, R.layout.home_new_story_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewStorySectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: the component overload passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewStorySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's container-dependent layout attributes are not resolved at
    // inflation.
    return ViewDataBinding.<HomeNewStorySectionViewBinding>inflateInternal(inflater, R.layout.home_new_story_section_view, null, false, component);
  }

  public static HomeNewStorySectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewStorySectionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the story section layout, or the base lookup yields a binding
    // of another type and the cast fails.
    return (HomeNewStorySectionViewBinding)bind(component, view, R.layout.home_new_story_section_view);
  }
}
