/*
 * Binds the fragment_exchange_stamp layout, whose root must be a LinearLayout, to six final view
 * fields, among them a ProgressBar and a RecyclerView. Either inflate overload creates the tree
 * and passes its root to bind. bind looks up each child once, in a fixed order, and either returns
 * an instance with all six fields set or throws a NullPointerException that names the first ID it
 * could not find. Callers then drive the list, the progress indicator and the buttons through
 * these fields.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class FragmentExchangeStampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * cancelButton is typed as TextView; a Button in the layout would also match, since Button
   * extends TextView, but only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView permissionTextView;

  /**
   * Held as a field so callers can show or hide loading state directly.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: only bind creates instances, after checking every view for null.
   */
  private FragmentExchangeStampBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView cancelButton,
      @NonNull ImageView closeImageView, @NonNull TextView permissionTextView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cancelButton = cancelButton;
    this.closeImageView = closeImageView;
    this.permissionTextView = permissionTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the layout root, not the parent, as the value given
    // to bind; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeStampBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnConfirm, cancelButton, closeImageView, permissionTextView, progressBar,
    // recyclerView; if progressBar is absent but the first four exist, the message names
    // progressBar even when recyclerView is missing too.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.permissionTextView;
      TextView permissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this ID but a different type causes a ClassCastException at this assignment
      // instead of taking the null branch.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds; a non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentExchangeStampBinding((LinearLayout) rootView, btnConfirm, cancelButton,
          closeImageView, permissionTextView, progressBar, recyclerView);
    }
    // Converts the saved int ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
