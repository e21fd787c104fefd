/*
 * Keeps typed references to the views of activity_shopping_assistant: three text views, a
 * TabLayout, a MaterialToolbar and a ViewPager2 under a LinearLayout root. Both inflate methods
 * create the view tree and hand it to bind, which is also usable on an existing tree of this
 * layout. bind checks the six required ids in a fixed order and throws on the first it cannot
 * find. Only when all six are present does it construct the binding, so a binding never holds a
 * null view. The fields are final, so each binding stays tied to the views it was built with.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import com.app.automercado.R;

/**
 * View binding for activity_shopping_assistant: the views its callers look up.
 */
public final class ActivityShoppingAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView shoppingListNameTextView;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShoppingAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView,
      @NonNull TextView shoppingListNameTextView,
      @NonNull TextView storeNameTextView,
      @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar topAppBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.shoppingListNameTextView = shoppingListNameTextView;
    this.storeNameTextView = storeNameTextView;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout parameters from a container and the
    // caller adds it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent still decides the root's layout
    // parameters, and the explicit addView below does the attaching, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopping_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the view being searched, so the break leaves it at the
    // missing view. For example, if tabLayout is missing, the error names tabLayout and neither
    // topAppBar nor viewPager is looked up.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.shoppingListNameTextView;
      TextView shoppingListNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListNameTextView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityShoppingAssistantBinding((LinearLayout) rootView, descriptionTextView, shoppingListNameTextView, storeNameTextView, tabLayout, topAppBar, viewPager);
    }
    // getResourceName turns the numeric id into its resource name so the exception message reads
    // by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
