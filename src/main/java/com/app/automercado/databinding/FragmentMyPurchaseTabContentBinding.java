/*
 * Holds the views of the fragment_my_purchase_tab_content layout, whose root is a LinearLayout,
 * using view binding rather than data binding. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up twelve child views by id
 * in a fixed order. It stops at the first view it cannot find and throws a NullPointerException
 * that names that id. When all twelve are found it passes them to the private constructor, so
 * every public field of a returned binding is non-null.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import com.app.automercado.R;

/**
 * View binding for fragment_my_purchase_tab_content: the views its callers look up.
 */
public final class FragmentMyPurchaseTabContentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKeepBuying;

  @NonNull
  public final LinearLayout filterButtonLinearLayout;

  @NonNull
  public final LinearLayout filterLinearLayout;

  @NonNull
  public final ImageView iconArrowImageView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final LinearLayout notResultsContainer;

  @NonNull
  public final RadioButton olderRadioButton;

  @NonNull
  public final TextInputLayout rageDateTextInputLayout;

  @NonNull
  public final View rageDateView;

  @NonNull
  public final RadioButton recentRadioButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtRememberYourNumber;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentMyPurchaseTabContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnKeepBuying,
      @NonNull LinearLayout filterButtonLinearLayout,
      @NonNull LinearLayout filterLinearLayout,
      @NonNull ImageView iconArrowImageView,
      @NonNull LinearLayout mainLinearLayout,
      @NonNull LinearLayout notResultsContainer,
      @NonNull RadioButton olderRadioButton,
      @NonNull TextInputLayout rageDateTextInputLayout,
      @NonNull View rageDateView,
      @NonNull RadioButton recentRadioButton,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView txtRememberYourNumber) {
    this.rootView = rootView;
    this.btnKeepBuying = btnKeepBuying;
    this.filterButtonLinearLayout = filterButtonLinearLayout;
    this.filterLinearLayout = filterLinearLayout;
    this.iconArrowImageView = iconArrowImageView;
    this.mainLinearLayout = mainLinearLayout;
    this.notResultsContainer = notResultsContainer;
    this.olderRadioButton = olderRadioButton;
    this.rageDateTextInputLayout = rageDateTextInputLayout;
    this.rageDateView = rageDateView;
    this.recentRadioButton = recentRadioButton;
    this.recyclerView = recyclerView;
    this.txtRememberYourNumber = txtRememberYourNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchaseTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchaseTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, so the returned root is
    // the layout itself rather than the parent. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_purchase_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchaseTabContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block; reaching the return at its end means
    // all twelve views were found.
    missingId: {
      id = R.id.btnKeepBuying;
      // findChildViewById searches the views under rootView, so an id on the root itself does not
      // satisfy a lookup.
      Button btnKeepBuying = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepBuying == null) {
        break missingId;
      }

      id = R.id.filterButtonLinearLayout;
      LinearLayout filterButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.filterLinearLayout;
      LinearLayout filterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLinearLayout == null) {
        break missingId;
      }

      id = R.id.iconArrowImageView;
      ImageView iconArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowImageView == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.notResultsContainer;
      LinearLayout notResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notResultsContainer == null) {
        break missingId;
      }

      id = R.id.olderRadioButton;
      RadioButton olderRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (olderRadioButton == null) {
        break missingId;
      }

      id = R.id.rageDateTextInputLayout;
      TextInputLayout rageDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rageDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.rageDateView;
      View rageDateView = ViewBindings.findChildViewById(rootView, id);
      if (rageDateView == null) {
        break missingId;
      }

      id = R.id.recentRadioButton;
      RadioButton recentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (recentRadioButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtRememberYourNumber;
      TextView txtRememberYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRememberYourNumber == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentMyPurchaseTabContentBinding((LinearLayout) rootView, btnKeepBuying, filterButtonLinearLayout, filterLinearLayout, iconArrowImageView, mainLinearLayout, notResultsContainer, olderRadioButton, rageDateTextInputLayout, rageDateView, recentRadioButton, recyclerView, txtRememberYourNumber);
    }
    // getResourceName turns the id into its full resource name, so a missing recyclerView gives a
    // message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
