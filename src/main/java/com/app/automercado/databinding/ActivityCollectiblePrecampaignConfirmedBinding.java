/*
 * Connects the views of R.layout.activity_collectible_precampaign_confirmed to typed final fields.
 * Both inflate methods inflate the layout and pass the root to bind. bind looks up the five
 * required children by id and builds the binding, throwing NullPointerException with the resource
 * name of the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ActivityCollectiblePrecampaignConfirmedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FragmentContainerView codeContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView preCampaignMethod;

  private ActivityCollectiblePrecampaignConfirmedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnContinue,
      @NonNull FragmentContainerView codeContainer, @NonNull TextView content,
      @NonNull TextView preCampaignMethod) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.codeContainer = codeContainer;
    this.content = content;
    this.preCampaignMethod = preCampaignMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectiblePrecampaignConfirmedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectiblePrecampaignConfirmedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards
    // with addView, so a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_collectible_precampaign_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectiblePrecampaignConfirmedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of the labelled block
    // reports the first missing view in the order btnClose, btnContinue, codeContainer, content,
    // preCampaignMethod.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.preCampaignMethod;
      TextView preCampaignMethod = ViewBindings.findChildViewById(rootView, id);
      if (preCampaignMethod == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails with
      // ClassCastException.
      return new ActivityCollectiblePrecampaignConfirmedBinding((RelativeLayout) rootView, btnClose,
          btnContinue, codeContainer, content, preCampaignMethod);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
