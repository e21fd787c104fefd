/*
 * Binds the views of the collectibles home layout to typed fields so callers reach them without
 * repeated id lookups. Either inflate overload builds R.layout.activity_collectibles_home and
 * hands its root to bind. bind resolves each required child by id, then passes them and the root,
 * cast to RelativeLayout, to the private constructor. The mainLoading entry is a nested layout, so
 * bind wraps the found view in its own LoaderBinding. If any required view is absent, bind stops
 * at the first missing id and throws rather than returning a partly filled binding.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * All view references are final and set once by the constructor, so a binding stays tied to the
 * tree it was built from; a fresh tree needs a new inflate or bind.
 */
public final class ActivityCollectiblesHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final FrameLayout btnCartContainer;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout collectiblesComponentsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView loginMenu;

  /**
   * Holds the binding of a nested loader layout rather than a single view, so the loader's
   * children are reached through its own fields.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final MaterialCardView menu;

  @NonNull
  public final MaterialCardView menu2;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView physicalSealTextView;

  @NonNull
  public final ImageView sealIconImageView;

  @NonNull
  public final MaterialCardView sealMaterialCardView;

  @NonNull
  public final TextView sealsQuantity;

  @NonNull
  public final TextView sealsTitle;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  private ActivityCollectiblesHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull FrameLayout btnCartContainer,
      @NonNull TextView btnLogin, @NonNull LinearLayout collectiblesComponentsContainer,
      @NonNull View divider, @NonNull MaterialCardView loginMenu,
      @NonNull LoaderBinding mainLoading, @NonNull MaterialCardView menu,
      @NonNull MaterialCardView menu2, @NonNull LinearLayout menuContainer,
      @NonNull TextView physicalSealTextView, @NonNull ImageView sealIconImageView,
      @NonNull MaterialCardView sealMaterialCardView, @NonNull TextView sealsQuantity,
      @NonNull TextView sealsTitle, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.btnCartContainer = btnCartContainer;
    this.btnLogin = btnLogin;
    this.collectiblesComponentsContainer = collectiblesComponentsContainer;
    this.divider = divider;
    this.loginMenu = loginMenu;
    this.mainLoading = mainLoading;
    this.menu = menu;
    this.menu2 = menu2;
    this.menuContainer = menuContainer;
    this.physicalSealTextView = physicalSealTextView;
    this.sealIconImageView = sealIconImageView;
    this.sealMaterialCardView = sealMaterialCardView;
    this.sealsQuantity = sealsQuantity;
    this.sealsTitle = sealsTitle;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root bind received, typed as RelativeLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityCollectiblesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectiblesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the returned root is the
    // layout's own root rather than the parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_collectibles_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectiblesHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Leaving the labeled block is the only way to reach the error path, and only a full run of
    // lookups reaches the return inside it. Lookups run in a fixed order, so only the first
    // missing id is reported: if bannerImageView and btnCartContainer are found but btnLogin is
    // not, id still holds R.id.btnLogin when the block is left.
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

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.collectiblesComponentsContainer;
      LinearLayout collectiblesComponentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectiblesComponentsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loginMenu;
      MaterialCardView loginMenu = ViewBindings.findChildViewById(rootView, id);
      if (loginMenu == null) {
        break missingId;
      }

      id = R.id.mainLoading;
      View mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, so a child missing inside the
      // loader layout fails here, before any later id is checked.
      LoaderBinding binding_mainLoading = LoaderBinding.bind(mainLoading);

      id = R.id.menu;
      MaterialCardView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu2;
      MaterialCardView menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.physicalSealTextView;
      TextView physicalSealTextView = ViewBindings.findChildViewById(rootView, id);
      if (physicalSealTextView == null) {
        break missingId;
      }

      id = R.id.sealIconImageView;
      ImageView sealIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (sealIconImageView == null) {
        break missingId;
      }

      id = R.id.sealMaterialCardView;
      MaterialCardView sealMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (sealMaterialCardView == null) {
        break missingId;
      }

      id = R.id.sealsQuantity;
      TextView sealsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (sealsQuantity == null) {
        break missingId;
      }

      id = R.id.sealsTitle;
      TextView sealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sealsTitle == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCollectiblesHomeBinding((RelativeLayout) rootView, bannerImageView,
          btnCartContainer, btnLogin, collectiblesComponentsContainer, divider, loginMenu,
          binding_mainLoading, menu, menu2, menuContainer, physicalSealTextView, sealIconImageView,
          sealMaterialCardView, sealsQuantity, sealsTitle, topAppBar, topBar);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
