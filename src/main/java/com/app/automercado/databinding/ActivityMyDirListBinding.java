/*
 * Holds typed references to the views of the activity_my_dir_list layout, so callers use fields
 * instead of repeated lookups. A binding is made either by inflating the layout or by passing an
 * inflated root to bind. bind finds every child by id and throws a NullPointerException naming the
 * first id it cannot find. All ten child views are required, and the root must be a
 * ConstraintLayout.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMyDirListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final RecyclerView dirsList;

  @NonNull
  public final LinearLayout notResultsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView txtOption1;

  @NonNull
  public final TextView txtOption2;

  @NonNull
  public final TextView txtRememberYourNumber;

  @NonNull
  public final TextView txtTitleDir;

  private ActivityMyDirListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAddressButton, @NonNull RecyclerView dirsList,
      @NonNull LinearLayout notResultsContainer, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar, @NonNull TextView txtOption1,
      @NonNull TextView txtOption2, @NonNull TextView txtRememberYourNumber,
      @NonNull TextView txtTitleDir) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.dirsList = dirsList;
    this.notResultsContainer = notResultsContainer;
    this.progressBar = progressBar;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtRememberYourNumber = txtRememberYourNumber;
    this.txtTitleDir = txtTitleDir;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDirListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself, so bind receives the
    // layout root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_my_dir_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDirListBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each lookup that returns null breaks out of this block to the error path. Lookups run in
    // field order, so only the first absent view is reported.
    missingId: {
      id = R.id.addAddressButton;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.dirsList;
      RecyclerView dirsList = ViewBindings.findChildViewById(rootView, id);
      if (dirsList == null) {
        break missingId;
      }

      id = R.id.notResultsContainer;
      LinearLayout notResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notResultsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.txtOption1;
      TextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1 == null) {
        break missingId;
      }

      id = R.id.txtOption2;
      TextView txtOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txtRememberYourNumber;
      TextView txtRememberYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRememberYourNumber == null) {
        break missingId;
      }

      id = R.id.txtTitleDir;
      TextView txtTitleDir = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDir == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityMyDirListBinding((ConstraintLayout) rootView, addAddressButton, dirsList,
          notResultsContainer, progressBar, topAppBar, topBar, txtOption1, txtOption2,
          txtRememberYourNumber, txtTitleDir);
    }
    // getResourceName returns the full resource name, such as "com.app.automercado:id/dirsList"
    // when the dirsList view is absent, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
