/*
 * Gives callers typed access to fragment_shopping_assistant's three id-bearing views: a
 * LinearLayout, a RecyclerView and an AutoCompleteTextView. A concrete subclass finds them and
 * passes them to the constructor. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads cast the result of ViewDataBinding.bind. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

/**
 * Data binding for fragment_shopping_assistant.
 */
public abstract class FragmentShoppingAssistantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyListLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoCompleteTextView storeTextView;

  /**
   * The three views are stored in parameter order; the subclass passes array slots 1, 2 and 3 in
   * that same order, so both must change together.
   */
  protected FragmentShoppingAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyListLayout,
      RecyclerView recyclerView,
      AutoCompleteTextView storeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListLayout = emptyListLayout;
    this.recyclerView = recyclerView;
    this.storeTextView = storeTextView;
  }

  @NonNull
  public static FragmentShoppingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument form produce the same
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class that is created; the type argument only fixes the
    // return type.
    return ViewDataBinding.<FragmentShoppingAssistantBinding>inflateInternal(inflater, R.layout.fragment_shopping_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must place getRoot() in a container
    // itself.
    return ViewDataBinding.<FragmentShoppingAssistantBinding>inflateInternal(inflater, R.layout.fragment_shopping_assistant, null, false, component);
  }

  @NonNull
  public static FragmentShoppingAssistantBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_shopping_assistant, because bind picks
    // the binding class by that layout id.
    return (FragmentShoppingAssistantBinding)bind(component, view, R.layout.fragment_shopping_assistant);
  }
}
