/*
 * Binds the send-congratulation layout, rooted at a ConstraintLayout, as a view binding over a
 * comment input, a character-limit label, a RecyclerView, a next button and its container, the app
 * bar and an included loader. inflate builds the tree without attaching, optionally adds it to the
 * parent, and passes the root to bind. bind looks up the eight children by id in a fixed order;
 * the first one missing ends the lookup and produces a NullPointerException naming its id. The
 * loader is an included layout, so bind wraps it in a LoaderBinding instead of storing a raw view.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySendCongratulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout commentProductLayout;

  @NonNull
  public final LinearLayout layoutNextButton;

  /**
   * Binding of the included loader layout; its inner views are reached through this object.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final TextView maxCharactersText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  private ActivitySendCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout commentProductLayout, @NonNull LinearLayout layoutNextButton,
      @NonNull LoaderBinding mainLoading, @NonNull TextView maxCharactersText,
      @NonNull Button nextButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.commentProductLayout = commentProductLayout;
    this.layoutNextButton = layoutNextButton;
    this.mainLoading = mainLoading;
    this.maxCharactersText = maxCharactersText;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; the optional attach
    // follows below.
    View root = inflater.inflate(R.layout.activity_send_congratulation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCongratulationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup that fails breaks out with id left at the missing view's id, so
    // one throw covers all eight views.
    missingId: {
      id = R.id.commentProductLayout;
      TextInputLayout commentProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentProductLayout == null) {
        break missingId;
      }

      id = R.id.layoutNextButton;
      LinearLayout layoutNextButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextButton == null) {
        break missingId;
      }

      id = R.id.mainLoading;
      // Looked up as a plain View because it is the root of an included layout, not a fixed widget
      // type.
      View mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }
      // LoaderBinding resolves the included layout's own children here, before the remaining ids
      // are checked.
      LoaderBinding binding_mainLoading = LoaderBinding.bind(mainLoading);

      id = R.id.maxCharactersText;
      TextView maxCharactersText = ViewBindings.findChildViewById(rootView, id);
      if (maxCharactersText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Casts the root to ConstraintLayout, so the layout's root must be that type or a
      // ClassCastException follows.
      return new ActivitySendCongratulationBinding((ConstraintLayout) rootView,
          commentProductLayout, layoutNextButton, binding_mainLoading, maxCharactersText,
          nextButton, recyclerView, topAppBar, topBar);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
