/*
 * Gives callers typed access to the home category layout: a banner FrameLayout, a RecyclerView for
 * product sections and a see-more Button, under a LinearLayout root. inflate builds the tree
 * detached, attaches it if asked, and passes it to bind. bind looks up the three views in order
 * and throws for the first one absent.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_home_category: the views its callers look up.
 */
public final class FragmentHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerFrameLayout;

  @NonNull
  public final RecyclerView productSectionContainerRecyclerView;

  @NonNull
  public final Button seeMoreButton;

  private FragmentHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerFrameLayout,
      @NonNull RecyclerView productSectionContainerRecyclerView,
      @NonNull Button seeMoreButton) {
    this.rootView = rootView;
    this.bannerFrameLayout = bannerFrameLayout;
    this.productSectionContainerRecyclerView = productSectionContainerRecyclerView;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached ensures bind receives the layout's own root rather than the parent.
    // Passing parent still gives the root layout params suited to it. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. For example,
    // if only seeMoreButton were absent, the first two lookups succeed and the message names
    // seeMoreButton.
    missingId: {
      id = R.id.bannerFrameLayout;
      FrameLayout bannerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameLayout == null) {
        break missingId;
      }

      id = R.id.productSectionContainerRecyclerView;
      RecyclerView productSectionContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productSectionContainerRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeMoreButton;
      Button seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      // Built only when every lookup found its view. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentHomeCategoryBinding((LinearLayout) rootView, bannerFrameLayout, productSectionContainerRecyclerView, seeMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
