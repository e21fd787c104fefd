/*
 * Binds the four required child views of the fragment_pre_campaign_dialog layout, whose root must
 * be a LinearLayout, to public fields. inflate builds the view tree and delegates to bind. bind
 * looks up closeImageView, collectibleButton, descriptionTextView and titleTextView in that order
 * and throws, naming the first one that is absent. The view with id closeImageView must be a
 * TextView or a subclass, because the lookup result is assigned to that type.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentPreCampaignDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeImageView;

  @NonNull
  public final Button collectibleButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentPreCampaignDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeImageView, @NonNull Button collectibleButton,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.collectibleButton = collectibleButton;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreCampaignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view to it is left to the check
    // below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_pre_campaign_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreCampaignDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.closeImageView;
      TextView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.collectibleButton;
      Button collectibleButton = ViewBindings.findChildViewById(rootView, id);
      if (collectibleButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException after all children were found.
      return new FragmentPreCampaignDialogBinding((LinearLayout) rootView, closeImageView,
          collectibleButton, descriptionTextView, titleTextView);
    }
    // For example, if descriptionTextView is absent, id still holds its id, titleTextView is never
    // looked up, and the message names descriptionTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
