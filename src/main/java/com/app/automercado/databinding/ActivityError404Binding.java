package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for the activity_error_404 layout file.
 */
public final class ActivityError404Binding implements ViewBinding{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final Button tryAgainButton;

  private ActivityError404Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar,
      @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new {@link ActivityError404Binding} in the specified {@link LayoutInflater}
   * @return a new ActivityError404Binding instance
   */
  @NonNull
  public static ActivityError404Binding  inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout root are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ActivityError404Binding} in the specified {@link LayoutInflater}
   * @return a new ActivityError404Binding instance
   * @param parent The parent view to set the inflated view to
   * @param attachToParent Whether this view will set to the parent
   */
  @NonNull
  public static ActivityError404Binding  inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching. The parent still supplies the layout
    // params, and the returned view is the layout root, which bind needs, rather than the parent.
    @NonNull View root = inflater.inflate(R.layout.activity_error_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view to {@link ActivityError404Binding}
   *
   * @return a new ActivityError404Binding instance
   */
  @NonNull
  public static ActivityError404Binding  bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the exception names the exact view that is
    // missing.
    int id;
    // A break on the first missing view skips the constructor and goes straight to the throw.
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

      // tryAgainButton
      id = R.id.tryAgainButton;
      Button tryAgainButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of activity_error_404, or this cast throws
      // ClassCastException.
      return new ActivityError404Binding((LinearLayout) rootView, topAppBar, topBar, tryAgainButton
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, which keeps every @NonNull field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
