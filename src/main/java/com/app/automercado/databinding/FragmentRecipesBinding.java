/*
 * Binds fragment_recipes: a ConstraintLayout root with a nested fragment container and three text
 * views. inflate always inflates detached, optionally adds the root to the parent, and then calls
 * bind. bind looks up each required child by id in a fixed order and throws on the first one that
 * is absent. The root is also exposed as constraintLayout, so that field and rootView refer to the
 * same object.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView recipesItem;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView textView8;

  private FragmentRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView recipesItem,
      @NonNull TextView seeAllButton, @NonNull TextView subTitleTextView,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recipesItem = recipesItem;
    this.seeAllButton = seeAllButton;
    this.subTitleTextView = subTitleTextView;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipes, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message
    int id;
    // Labeled block: a missing view breaks out to the error code below, while success returns from
    // inside.
    missingId: {
      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recipesItem;
      // findChildViewById searches the root's descendants; null means no view with that id exists
      // there.
      FragmentContainerView recipesItem = ViewBindings.findChildViewById(rootView, id);
      if (recipesItem == null) {
        break missingId;
      }

      id = R.id.seeAllButton;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new FragmentRecipesBinding((ConstraintLayout) rootView, constraintLayout, recipesItem,
          seeAllButton, subTitleTextView, textView8);
    }
    // Reached only through a break, so id is the failed lookup. For example, if recipesItem is
    // found but seeAllButton is not, the message names the seeAllButton resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
