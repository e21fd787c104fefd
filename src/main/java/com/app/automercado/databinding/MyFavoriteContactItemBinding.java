/*
 * Binds the my_favorite_contact_item layout, whose RelativeLayout root holds a card view and a
 * name text view that are found by id. inflate and bind yield an instance only after both lookups
 * succeed.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class MyFavoriteContactItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, and getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView nameTextView;

  private MyFavoriteContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView materialCardView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.materialCardView = materialCardView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFavoriteContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFavoriteContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root instead of the parent, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.my_favorite_contact_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFavoriteContactItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another class throws
      // ClassCastException only after both lookups have passed.
      return new MyFavoriteContactItemBinding((RelativeLayout) rootView, materialCardView,
          nameTextView);
    }
    // With only two lookups, id is R.id.materialCardView if the first fails and R.id.nameTextView
    // if only the second fails, and the message uses that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
