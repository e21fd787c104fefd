/*
 * Holds the views of the fragment_product_category layout: the categoryTitle and seeAll text
 * views, the productList RecyclerView and the recyclerContainer LinearLayout, under a LinearLayout
 * root. inflate always inflates without attaching, optionally adds the root to the parent, and
 * then calls bind. bind resolves the four views by id in order and throws a NullPointerException
 * naming the first missing id, so a returned binding has every field non-null.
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

/**
 * View binding for fragment_product_category: the views its callers look up.
 */
public final class FragmentProductCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LinearLayout recyclerContainer;

  @NonNull
  public final TextView seeAll;

  private FragmentProductCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle,
      @NonNull RecyclerView productList,
      @NonNull LinearLayout recyclerContainer,
      @NonNull TextView seeAll) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.productList = productList;
    this.recyclerContainer = recyclerContainer;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here; a true attachToParent adds it with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup ends the block on null; id then still holds the missing id for the message
    // below.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      // Reached only when categoryTitle, productList, recyclerContainer and seeAll were all found.
      return new FragmentProductCategoryBinding((LinearLayout) rootView, categoryTitle, productList, recyclerContainer, seeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
