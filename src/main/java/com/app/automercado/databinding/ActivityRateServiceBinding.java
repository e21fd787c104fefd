/*
 * Binds the views of the activity_rate_service layout, including a loader section whose views are
 * wrapped in their own LoaderBinding. inflate creates the layout and passes its root to bind. bind
 * finds each child by ID in a fixed order, stops at the first missing one and reports it by
 * resource name. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRateServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutNextButton;

  /**
   * A nested binding for the loader part of the layout rather than a plain view; the loader's own
   * views are reached through this object.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendCongratulationButton;

  @NonNull
  public final Button sendRateButton;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  private ActivityRateServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNextButton, @NonNull LoaderBinding mainLoading,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendCongratulationButton,
      @NonNull Button sendRateButton, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.layoutNextButton = layoutNextButton;
    this.mainLoading = mainLoading;
    this.recyclerView = recyclerView;
    this.sendCongratulationButton = sendCongratulationButton;
    this.sendRateButton = sendRateButton;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens below, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_rate_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateServiceBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view the labelled block is left early, with id naming the view that failed.
    // For example, if sendRateButton is absent, the first four lookups succeed and the error
    // reports the resource name of R.id.sendRateButton.
    missingId: {
      id = R.id.layoutNextButton;
      LinearLayout layoutNextButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextButton == null) {
        break missingId;
      }

      id = R.id.mainLoading;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from LoaderBinding.bind on the next line.
      View mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }
      LoaderBinding binding_mainLoading = LoaderBinding.bind(mainLoading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendCongratulationButton;
      TextView sendCongratulationButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCongratulationButton == null) {
        break missingId;
      }

      id = R.id.sendRateButton;
      Button sendRateButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRateButton == null) {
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

      // Stores the loader's binding rather than its root view; the cast needs a ConstraintLayout
      // root.
      return new ActivityRateServiceBinding((ConstraintLayout) rootView, layoutNextButton,
          binding_mainLoading, recyclerView, sendCongratulationButton, sendRateButton, topAppBar,
          topBar);
    }
    // Turns the failing numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
