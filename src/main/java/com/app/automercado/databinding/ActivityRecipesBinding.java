/*
 * Gives typed access to the views of the activity_recipes layout. Callers either inflate the
 * layout or pass an existing root to bind. bind looks up each of the twelve child views by ID in a
 * fixed order and returns an instance holding all of them, or throws, naming the first ID it could
 * not find. The included loader view is wrapped in its own LoaderBinding, so its children are
 * reached through mainLoading.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRecipesBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to RelativeLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnCartContainer;

  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final FragmentContainerView codeContainer;

  @NonNull
  public final View container;

  @NonNull
  public final TextView descriptionLinearLayout;

  @NonNull
  public final CardView imgContainer;

  @NonNull
  public final ImageView mainImageView;

  /**
   * Binding of the included loader layout rather than a View; its root is the view found under
   * R.id.mainLoading.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityRecipesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnCartContainer,
      @NonNull LinearLayout categoriesContainer, @NonNull FragmentContainerView codeContainer,
      @NonNull View container, @NonNull TextView descriptionLinearLayout,
      @NonNull CardView imgContainer, @NonNull ImageView mainImageView,
      @NonNull LoaderBinding mainLoading, @NonNull View separator,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCartContainer = btnCartContainer;
    this.categoriesContainer = categoriesContainer;
    this.codeContainer = codeContainer;
    this.container = container;
    this.descriptionLinearLayout = descriptionLinearLayout;
    this.imgContainer = imgContainer;
    this.mainImageView = mainImageView;
    this.mainLoading = mainLoading;
    this.separator = separator;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, and the parent still supplies layout
    // params; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID being searched,
    // and the code after the block turns that ID into a name.
    missingId: {
      id = R.id.btnCartContainer;
      FrameLayout btnCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCartContainer == null) {
        break missingId;
      }

      id = R.id.categoriesContainer;
      LinearLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      FragmentContainerView codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.descriptionLinearLayout;
      TextView descriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      CardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.mainLoading;
      View mainLoading = ViewBindings.findChildViewById(rootView, id);
      if (mainLoading == null) {
        break missingId;
      }
      // The found view is treated as the included layout's root and handed to LoaderBinding.bind
      // before the remaining lookups run.
      LoaderBinding binding_mainLoading = LoaderBinding.bind(mainLoading);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityRecipesBinding((RelativeLayout) rootView, btnCartContainer,
          categoriesContainer, codeContainer, container, descriptionLinearLayout, imgContainer,
          mainImageView, binding_mainLoading, separator, topAppBar, topBar, txtTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
