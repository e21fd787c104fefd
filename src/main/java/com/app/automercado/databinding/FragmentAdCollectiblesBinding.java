/*
 * Wraps the inflated fragment_ad_collectibles tree and exposes its two TextViews, content and
 * txtTitle. inflate always ends in bind, which throws when either view is missing, so both fields
 * are non-null once an instance exists.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

/**
 * View binding for fragment_ad_collectibles: the views its callers look up.
 */
public final class FragmentAdCollectiblesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView txtTitle;

  private FragmentAdCollectiblesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.content = content;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdCollectiblesBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdCollectiblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad_collectibles, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdCollectiblesBinding bind(@NonNull View rootView) {
    int id;
    // content is looked up before txtTitle. If both are missing, the exception names content
    // because id still holds its value when the block exits.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentAdCollectiblesBinding((LinearLayout) rootView, content, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
