/*
 * Binds the share-shopping-list layout, rooted at a ConstraintLayout, as a view binding holding a
 * close image and three option containers for copying, emailing and sharing a link. inflate
 * creates the tree unattached, adds it to the parent only when asked, then calls bind. bind finds
 * the four views by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class ActivityShareShoppingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout copyLinkLayout;

  @NonNull
  public final LinearLayout sendLinkEmailLayout;

  @NonNull
  public final LinearLayout shareLinkLayout;

  private ActivityShareShoppingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout copyLinkLayout,
      @NonNull LinearLayout sendLinkEmailLayout, @NonNull LinearLayout shareLinkLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copyLinkLayout = copyLinkLayout;
    this.sendLinkEmailLayout = sendLinkEmailLayout;
    this.shareLinkLayout = shareLinkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view returned is the layout root; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.activity_share_shopping_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareShoppingListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding the missing view's id for the
    // error below.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copyLinkLayout;
      LinearLayout copyLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkLayout == null) {
        break missingId;
      }

      id = R.id.sendLinkEmailLayout;
      LinearLayout sendLinkEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLinkEmailLayout == null) {
        break missingId;
      }

      id = R.id.shareLinkLayout;
      LinearLayout shareLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityShareShoppingListBinding((ConstraintLayout) rootView, closeButton,
          copyLinkLayout, sendLinkEmailLayout, shareLinkLayout);
    }
    // Turns the missing id into its resource name so the message identifies which of the four
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
