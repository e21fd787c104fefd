/*
 * Gives typed access to the fragment_product_search layout, rooted at a ScrollView, with one final
 * field for each of nineteen required child views. inflate builds the tree, optionally adds it to
 * a parent, and then calls bind. bind may also be called on a tree built elsewhere. bind resolves
 * the nineteen IDs one after another and stops at the first that has no matching child, throwing
 * with that ID's name. As a result, a returned object always has all its views.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProductSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, and bind requires the root itself to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout automercadoNameLinearLayout;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final MaterialCardView cardList;

  @NonNull
  public final ImageView closeButtonImageView;

  /**
   * A FragmentContainerView, so fragments can be placed in it by its view ID. The binding only
   * holds the view.
   */
  @NonNull
  public final FragmentContainerView codeContainer;

  /**
   * Also a FragmentContainerView, separate from codeContainer, so each can host its own fragment.
   */
  @NonNull
  public final FragmentContainerView filtersContainer;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView result;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final TextInputEditText searchProduct;

  @NonNull
  public final TextInputLayout searchProductLayout;

  @NonNull
  public final LinearLayout searchSponsorProductLinearLayout;

  @NonNull
  public final TextInputEditText searchSponsorProductTextInputEditText;

  @NonNull
  public final TextInputLayout searchSponsorProductTextInputLayout;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final TextView sposorBannerTextView;

  @NonNull
  public final RecyclerView sugestProductRecyclerView;

  /**
   * Private, so only bind calls it, after every argument has been checked for null. The arguments
   * are in the same order as the fields.
   */
  private FragmentProductSearchBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout automercadoNameLinearLayout, @NonNull ImageView bannerImageView,
      @NonNull Button btnSeeMore, @NonNull MaterialCardView cardList,
      @NonNull ImageView closeButtonImageView, @NonNull FragmentContainerView codeContainer,
      @NonNull FragmentContainerView filtersContainer, @NonNull LinearLayout noResults,
      @NonNull RecyclerView productList, @NonNull TextView result,
      @NonNull RelativeLayout searchContainer, @NonNull TextInputEditText searchProduct,
      @NonNull TextInputLayout searchProductLayout,
      @NonNull LinearLayout searchSponsorProductLinearLayout,
      @NonNull TextInputEditText searchSponsorProductTextInputEditText,
      @NonNull TextInputLayout searchSponsorProductTextInputLayout, @NonNull View searchView,
      @NonNull TextView sposorBannerTextView, @NonNull RecyclerView sugestProductRecyclerView) {
    this.rootView = rootView;
    this.automercadoNameLinearLayout = automercadoNameLinearLayout;
    this.bannerImageView = bannerImageView;
    this.btnSeeMore = btnSeeMore;
    this.cardList = cardList;
    this.closeButtonImageView = closeButtonImageView;
    this.codeContainer = codeContainer;
    this.filtersContainer = filtersContainer;
    this.noResults = noResults;
    this.productList = productList;
    this.result = result;
    this.searchContainer = searchContainer;
    this.searchProduct = searchProduct;
    this.searchProductLayout = searchProductLayout;
    this.searchSponsorProductLinearLayout = searchSponsorProductLinearLayout;
    this.searchSponsorProductTextInputEditText = searchSponsorProductTextInputEditText;
    this.searchSponsorProductTextInputLayout = searchSponsorProductTextInputLayout;
    this.searchView = searchView;
    this.sposorBannerTextView = sposorBannerTextView;
    this.sugestProductRecyclerView = sugestProductRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only provides layout params for the
    // ScrollView root. Attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so if a view is absent, the root stays added to parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view that failed.
    int id;
    // Each null check breaks out of this block, so the only way to reach the return is through all
    // nineteen checks.
    missingId: {
      // Lookups run in field order, and only the first absent view is reported. Example: if
      // noResults and result are both absent, the noResults check breaks first, id stays
      // R.id.noResults, and result is never looked up.
      id = R.id.automercadoNameLinearLayout;
      LinearLayout automercadoNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (automercadoNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.cardList;
      // findChildViewById returns whatever view has this ID, cast to the declared type. A view of
      // another class under cardList therefore throws ClassCastException here instead of taking
      // the not-found path.
      MaterialCardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.closeButtonImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      FragmentContainerView codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      FragmentContainerView filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.noResults;
      LinearLayout noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchProduct;
      // searchProduct and searchProductLayout are checked as two separate IDs, and both must exist
      // in the tree.
      TextInputEditText searchProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchProduct == null) {
        break missingId;
      }

      id = R.id.searchProductLayout;
      TextInputLayout searchProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProductLayout == null) {
        break missingId;
      }

      id = R.id.searchSponsorProductLinearLayout;
      LinearLayout searchSponsorProductLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSponsorProductLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchSponsorProductTextInputEditText;
      TextInputEditText searchSponsorProductTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchSponsorProductTextInputEditText == null) {
        break missingId;
      }

      id = R.id.searchSponsorProductTextInputLayout;
      TextInputLayout searchSponsorProductTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSponsorProductTextInputLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sposorBannerTextView;
      TextView sposorBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (sposorBannerTextView == null) {
        break missingId;
      }

      id = R.id.sugestProductRecyclerView;
      RecyclerView sugestProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sugestProductRecyclerView == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ScrollView fails with
      // ClassCastException only after every child lookup has passed.
      return new FragmentProductSearchBinding((ScrollView) rootView, automercadoNameLinearLayout,
          bannerImageView, btnSeeMore, cardList, closeButtonImageView, codeContainer,
          filtersContainer, noResults, productList, result, searchContainer, searchProduct,
          searchProductLayout, searchSponsorProductLinearLayout, searchSponsorProductTextInputEditText,
          searchSponsorProductTextInputLayout, searchView, sposorBannerTextView,
          sugestProductRecyclerView);
    }
    // Resolves the failed ID to its full resource name. If the ID has no name, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
