/*
 * Holds direct references to the views of the contacts screen's layout, rooted at a
 * ConstraintLayout. inflate passes the inflated root to bind, which resolves each required view by
 * id in declaration order and constructs the binding only when all are present, otherwise throwing
 * with the name of the first absent id. The references are final and set once.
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

public final class ActivityMyContactsBinding implements ViewBinding {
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
  public final TextView txtTitleContacts;

  /**
   * Only bind calls this, so each argument has already been checked non-null.
   */
  private ActivityMyContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAddressButton, @NonNull RecyclerView dirsList,
      @NonNull LinearLayout notResultsContainer, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar,
      @NonNull TextView txtOption1, @NonNull TextView txtOption2,
      @NonNull TextView txtRememberYourNumber, @NonNull TextView txtTitleContacts) {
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
    this.txtTitleContacts = txtTitleContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the layout root; the optional attach
    // afterwards adds that root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the failed view; if
    // addAddressButton and dirsList exist but notResultsContainer does not, the exception reports
    // notResultsContainer and the later views are never looked up.
    missingId: {
      id = R.id.addAddressButton;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.dirsList;
      // Declared types such as RecyclerView are enforced by the assignment; a view of another
      // class under this id throws ClassCastException.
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

      id = R.id.txtTitleContacts;
      TextView txtTitleContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleContacts == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityMyContactsBinding((ConstraintLayout) rootView, addAddressButton, dirsList,
          notResultsContainer, progressBar, topAppBar, topBar, txtOption1, txtOption2,
          txtRememberYourNumber, txtTitleContacts);
    }
    // Runs only after a break; the resource name turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
