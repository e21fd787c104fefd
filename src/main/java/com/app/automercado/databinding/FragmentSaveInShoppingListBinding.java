/*
 * Gives callers typed access to the fragment_save_in_shopping_list layout, whose only exposed view
 * is the save button. A concrete subclass supplies that button and the rebind logic. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind overload casts
 * the result of ViewDataBinding.bind. Callers can either inflate a new tree or wrap one that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

/**
 * Data binding for fragment_save_in_shopping_list.
 */
public abstract class FragmentSaveInShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  /**
   * Only subclasses call this, handing in the button they already found in the inflated tree; the
   * field is final, so it stays fixed for the life of the binding.
   */
  protected FragmentSaveInShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentSaveInShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument form inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveInShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which binding class is created; the type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentSaveInShoppingListBinding>inflateInternal(inflater, R.layout.fragment_save_in_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveInShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveInShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentSaveInShoppingListBinding>inflateInternal(inflater, R.layout.fragment_save_in_shopping_list, null, false, component);
  }

  @NonNull
  public static FragmentSaveInShoppingListBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveInShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_save_in_shopping_list, because the
    // layout id decides which binding class bind creates.
    return (FragmentSaveInShoppingListBinding)bind(component, view, R.layout.fragment_save_in_shopping_list);
  }
}
