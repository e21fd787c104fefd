/*
 * Gives callers typed access to fragment_shopping_list's button and RecyclerView. A concrete
 * subclass finds both views and passes them to the constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads cast the result of
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

/**
 * Data binding for fragment_shopping_list.
 */
public abstract class FragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final Button createListButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views in parameter order; the subclass passes array slots 1 and 2 in that
   * order, so both must change together.
   */
  protected FragmentShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createListButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createListButton = createListButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument form inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created; the type argument only fixes the
    // return type.
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, null, false, component);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_shopping_list, because bind selects
    // the binding class by that layout id.
    return (FragmentShoppingListBinding)bind(component, view, R.layout.fragment_shopping_list);
  }
}
