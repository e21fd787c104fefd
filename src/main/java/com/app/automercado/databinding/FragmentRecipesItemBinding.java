/*
 * Binds fragment_recipes_item: a LinearLayout root holding a title, a RecyclerView list and a
 * separator. inflate attaches by hand after inflating, then bind resolves the children by id and
 * throws with the name of the first one missing. mainContainer is the root itself, not a child
 * that is looked up.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentRecipesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recipesList;

  @NonNull
  public final View separator;

  private FragmentRecipesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle, @NonNull LinearLayout mainContainer,
      @NonNull RecyclerView recipesList, @NonNull View separator) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.mainContainer = mainContainer;
    this.recipesList = recipesList;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesItemBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message
    int id;
    missingId: {
      // categoryTitle is checked before the root is cast, so a missing title is reported even when
      // the root has the wrong type.
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Cast of the root; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.recipesList;
      RecyclerView recipesList = ViewBindings.findChildViewById(rootView, id);
      if (recipesList == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so a view of any class with this id passes the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new FragmentRecipesItemBinding((LinearLayout) rootView, categoryTitle, mainContainer,
          recipesList, separator);
    }
    // getResourceName returns the full package:type/entry name of the id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
