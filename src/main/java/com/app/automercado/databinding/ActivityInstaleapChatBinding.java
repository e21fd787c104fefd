package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for the activity_instaleap_chat layout file.
 */
public final class ActivityInstaleapChatBinding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final WebView webView;

  private ActivityInstaleapChatBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link ActivityInstaleapChatBinding} in the specified {@link LayoutInflater}
   * @return a new ActivityInstaleapChatBinding instance
   */
  @NonNull
  public static ActivityInstaleapChatBinding  inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout_ attributes on the root of activity_instaleap_chat are
    // dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ActivityInstaleapChatBinding} in the specified {@link LayoutInflater}
   * @return a new ActivityInstaleapChatBinding instance
   * @param parent The parent view to set the inflated view to
   * @param attachToParent Whether this view will set to the parent
   */
  @NonNull
  public static ActivityInstaleapChatBinding  inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below. Inflating with attach true would return the
    // parent instead of the layout root that bind expects.
    @NonNull View root = inflater.inflate(R.layout.activity_instaleap_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to {@link ActivityInstaleapChatBinding}
   *
   * @return a new ActivityInstaleapChatBinding instance
   */
  @NonNull
  public static ActivityInstaleapChatBinding  bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a failure it names the view that could not be
    // found.
    int id;
    // Breaking out of this labeled block means a required view is absent. No binding is built in
    // that case.
    missingId: {
      // topAppBar
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // topBar
      id = R.id.topBar;
      AppBarLayout topBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // webView
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityInstaleapChatBinding((LinearLayout) rootView, topAppBar, topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned with a null field. A layout lacking any of the three ids fails
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
