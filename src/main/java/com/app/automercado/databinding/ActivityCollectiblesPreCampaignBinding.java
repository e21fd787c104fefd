/*
 * Binds the views of the pre-campaign collectibles layout to typed fields. The inflate overloads
 * build R.layout.activity_collectibles_pre_campaign and pass its root to bind. bind looks up each
 * child by id, wraps the loader view in a LoaderBinding and only then calls the private
 * constructor. A missing view ends bind with a NullPointerException naming that view's id.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * Final fields set once by the private constructor, so instances come only from inflate or bind
 * and stay tied to one view tree.
 */
public final class ActivityCollectiblesPreCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FragmentContainerView codeContainer;

  /**
   * Holds the nested loader layout's binding, not a plain view.
   */
  @NonNull
  public final LoaderBinding mainLoader;

  @NonNull
  public final RecyclerView preCampaignList;

  @NonNull
  public final TextView subTittle;

  @NonNull
  public final TextView txtTittle;

  private ActivityCollectiblesPreCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull Button btnContinue,
      @NonNull FragmentContainerView codeContainer, @NonNull LoaderBinding mainLoader,
      @NonNull RecyclerView preCampaignList, @NonNull TextView subTittle,
      @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.btnContinue = btnContinue;
    this.codeContainer = codeContainer;
    this.mainLoader = mainLoader;
    this.preCampaignList = preCampaignList;
    this.subTittle = subTittle;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectiblesPreCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectiblesPreCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the layout's own root is returned; attachment, when asked for, happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_collectibles_pre_campaign, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectiblesPreCampaignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Checks run in a fixed order and the first null exits the block with id still naming that
    // view: a missing codeContainer is reported even if later views are missing too.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      FragmentContainerView codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.mainLoader;
      View mainLoader = ViewBindings.findChildViewById(rootView, id);
      if (mainLoader == null) {
        break missingId;
      }
      // The loader's own bind runs immediately, so a fault inside the nested layout surfaces
      // before preCampaignList is checked.
      LoaderBinding binding_mainLoader = LoaderBinding.bind(mainLoader);

      id = R.id.preCampaignList;
      RecyclerView preCampaignList = ViewBindings.findChildViewById(rootView, id);
      if (preCampaignList == null) {
        break missingId;
      }

      id = R.id.subTittle;
      TextView subTittle = ViewBindings.findChildViewById(rootView, id);
      if (subTittle == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityCollectiblesPreCampaignBinding((RelativeLayout) rootView, bannerImageView,
          btnContinue, codeContainer, binding_mainLoader, preCampaignList, subTittle, txtTittle);
    }
    // The numeric id is turned back into its resource name so the message points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
