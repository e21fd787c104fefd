/*
 * Maps the payment methods layout to typed fields, without any data binding or view model. inflate
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id in field order and builds the binding only when all nine are found.
 * The first missing view stops the lookups and raises a NullPointerException naming that view's
 * resource, so the layout and these fields must stay in step.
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

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a ConstraintLayout; bind sets it by casting the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDiscount;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout notResultsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerMethods;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView txtRememberYourNumber;

  @NonNull
  public final TextView txtTitle;

  private ActivityPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDiscount, @NonNull TextView content,
      @NonNull LinearLayout notResultsContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerMethods, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar, @NonNull TextView txtRememberYourNumber,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDiscount = btnDiscount;
    this.content = content;
    this.notResultsContainer = notResultsContainer;
    this.progressBar = progressBar;
    this.recyclerMethods = recyclerMethods;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.txtRememberYourNumber = txtRememberYourNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching would make inflate return the
    // parent instead of the new root, and bind needs the layout's own root. A non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below it, while id
    // still holds the id just tried.
    missingId: {
      id = R.id.btnDiscount;
      Button btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.recyclerMethods;
      RecyclerView recyclerMethods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMethods == null) {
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

      id = R.id.txtRememberYourNumber;
      TextView txtRememberYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRememberYourNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPaymentMethodsBinding((ConstraintLayout) rootView, btnDiscount, content,
          notResultsContainer, progressBar, recyclerMethods, topAppBar, topBar,
          txtRememberYourNumber, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if only
    // txtTitle is absent, the first eight lookups pass, id holds R.id.txtTitle, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
