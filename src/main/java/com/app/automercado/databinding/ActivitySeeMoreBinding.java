/*
 * Binds the see-more screen layout, rooted at a LinearLayout, as a view binding holding its banner
 * image, cart button container, product RecyclerView, see-more button, app bar and an included
 * loader. inflate creates the tree unattached and adds it to the parent only on request, then
 * calls bind. bind looks up each child by id in a fixed order and breaks to a single error path at
 * the first absent one, throwing a NullPointerException with that id's resource name. The included
 * loader is wrapped in its own LoaderBinding, so its inner views are reached through mainLoading
 * rather than through fields here.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySeeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final FrameLayout btnCartContainer;

  /**
   * A binding for an included layout rather than a view; use mainLoading's own fields for its
   * children.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final RecyclerView productSectionContainerRecyclerView;

  @NonNull
  public final Button seeMoreButton;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  private ActivitySeeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull FrameLayout btnCartContainer,
      @NonNull LoaderBinding mainLoading,
      @NonNull RecyclerView productSectionContainerRecyclerView, @NonNull Button seeMoreButton,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.btnCartContainer = btnCartContainer;
    this.mainLoading = mainLoading;
    this.productSectionContainerRecyclerView = productSectionContainerRecyclerView;
    this.seeMoreButton = seeMoreButton;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned view is the layout root and not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_see_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id set to the missing view's id, read by the
    // throw below.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.btnCartContainer;
      FrameLayout btnCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCartContainer == null) {
        break missingId;
      }

      id = R.id.mainLoading;
      // Looked up as a plain View because it is the root of the included layout, whatever its
      // concrete type.
      View mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }
      // Hands the included root to LoaderBinding so its own children are resolved before the
      // remaining ids here are checked.
      LoaderBinding binding_mainLoading = LoaderBinding.bind(mainLoading);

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

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Root is cast to LinearLayout; arguments follow the constructor order, with the loader
      // passed as its binding.
      return new ActivitySeeMoreBinding((LinearLayout) rootView, bannerImageView, btnCartContainer,
          binding_mainLoading, productSectionContainerRecyclerView, seeMoreButton, topAppBar,
          topBar);
    }
    // Reports the first id not found, e.g. a removed seeMoreButton yields its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
