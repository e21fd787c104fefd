/*
 * Gives typed, non-null fields for the views of the fragment_profile2 layout, so callers do not
 * need their own findViewById calls. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child view by id in a fixed order and hands the results, with the
 * ScrollView root, to the private constructor. The first lookup that returns null stops the
 * search, and the id it was looking for becomes the resource name in the thrown exception, so a
 * binding that is returned has every field set.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set once in the constructor, so each one keeps pointing at the view found
 * when bind ran. Reaching a newly inflated tree needs a new inflate or bind call.
 */
public final class FragmentProfile2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addressLinearLayout;

  @NonNull
  public final CardView autoFrecuentPlanDialogCardView;

  @NonNull
  public final TextView configurationTitle;

  @NonNull
  public final LinearLayout contactLinearLayout;

  /**
   * Typed only as View, so callers get just the View API here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View container;

  @NonNull
  public final LinearLayout digitalInvoiceLinearLayout;

  @NonNull
  public final LinearLayout digitalStampLinearLayout;

  @NonNull
  public final TextView editProfileTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView moreOptionTextView;

  @NonNull
  public final MaterialCardView newPlanAInfoMaterialCardView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout paymentMethodLinearLayout;

  @NonNull
  public final LinearLayout physicalStampLinearLayout;

  @NonNull
  public final LinearLayout planALinearLayout;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final CardView sealCardView;

  @NonNull
  public final TextView showMoreOptionTextView;

  @NonNull
  public final Button termsAndConditionButton;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView userPointTextView;

  @NonNull
  public final TextView userStickersTextView;

  /**
   * Also a plain View, like container, so its lookup checks only that something with this id
   * exists.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameters follow the same order as the lookups in bind.
   */
  private FragmentProfile2Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addressLinearLayout, @NonNull CardView autoFrecuentPlanDialogCardView,
      @NonNull TextView configurationTitle, @NonNull LinearLayout contactLinearLayout,
      @NonNull View container, @NonNull LinearLayout digitalInvoiceLinearLayout,
      @NonNull LinearLayout digitalStampLinearLayout, @NonNull TextView editProfileTextView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout imgContainer,
      @NonNull LinearLayout linearLayout6, @NonNull Button logoutButton,
      @NonNull TextView moreOptionTextView,
      @NonNull MaterialCardView newPlanAInfoMaterialCardView, @NonNull LinearLayout optionLayout,
      @NonNull LinearLayout paymentMethodLinearLayout,
      @NonNull LinearLayout physicalStampLinearLayout, @NonNull LinearLayout planALinearLayout,
      @NonNull CircleImageView profileImageView, @NonNull CardView sealCardView,
      @NonNull TextView showMoreOptionTextView, @NonNull Button termsAndConditionButton,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userNameTextView,
      @NonNull TextView userPointTextView, @NonNull TextView userStickersTextView,
      @NonNull View view) {
    this.rootView = rootView;
    this.addressLinearLayout = addressLinearLayout;
    this.autoFrecuentPlanDialogCardView = autoFrecuentPlanDialogCardView;
    this.configurationTitle = configurationTitle;
    this.contactLinearLayout = contactLinearLayout;
    this.container = container;
    this.digitalInvoiceLinearLayout = digitalInvoiceLinearLayout;
    this.digitalStampLinearLayout = digitalStampLinearLayout;
    this.editProfileTextView = editProfileTextView;
    this.frameLayout = frameLayout;
    this.imgContainer = imgContainer;
    this.linearLayout6 = linearLayout6;
    this.logoutButton = logoutButton;
    this.moreOptionTextView = moreOptionTextView;
    this.newPlanAInfoMaterialCardView = newPlanAInfoMaterialCardView;
    this.optionLayout = optionLayout;
    this.paymentMethodLinearLayout = paymentMethodLinearLayout;
    this.physicalStampLinearLayout = physicalStampLinearLayout;
    this.planALinearLayout = planALinearLayout;
    this.profileImageView = profileImageView;
    this.sealCardView = sealCardView;
    this.showMoreOptionTextView = showMoreOptionTextView;
    this.termsAndConditionButton = termsAndConditionButton;
    this.userInfoLayout = userInfoLayout;
    this.userNameTextView = userNameTextView;
    this.userPointTextView = userPointTextView;
    this.userStickersTextView = userStickersTextView;
    this.view = view;
  }

  /**
   * Returns the ScrollView that was passed to bind, which is the outermost view of the layout and
   * contains every field below it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout params during inflation and is attached by hand afterwards.
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. bind
    // needs that root because it casts it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_profile2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws for a missing view, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree matches the layout, not only one from inflate.
   * ViewBindings.findChildViewById searches below rootView, so every id must belong to a
   * descendant of it.
   */
  @NonNull
  public static FragmentProfile2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.addressLinearLayout;
      // The lookup returns null instead of throwing when the id is absent, which is why each
      // lookup is followed by its own null check.
      LinearLayout addressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLinearLayout == null) {
        break missingId;
      }

      id = R.id.autoFrecuentPlanDialogCardView;
      CardView autoFrecuentPlanDialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (autoFrecuentPlanDialogCardView == null) {
        break missingId;
      }

      id = R.id.configurationTitle;
      TextView configurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (configurationTitle == null) {
        break missingId;
      }

      id = R.id.contactLinearLayout;
      LinearLayout contactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = R.id.container;
      // The local is typed as View, so any view type at this id satisfies the lookup; only
      // presence is checked.
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.digitalInvoiceLinearLayout;
      LinearLayout digitalInvoiceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalInvoiceLinearLayout == null) {
        break missingId;
      }

      id = R.id.digitalStampLinearLayout;
      LinearLayout digitalStampLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalStampLinearLayout == null) {
        break missingId;
      }

      id = R.id.editProfileTextView;
      TextView editProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      LinearLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.moreOptionTextView;
      TextView moreOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionTextView == null) {
        break missingId;
      }

      id = R.id.newPlanAInfoMaterialCardView;
      MaterialCardView newPlanAInfoMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (newPlanAInfoMaterialCardView == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodLinearLayout;
      LinearLayout paymentMethodLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLinearLayout == null) {
        break missingId;
      }

      id = R.id.physicalStampLinearLayout;
      LinearLayout physicalStampLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicalStampLinearLayout == null) {
        break missingId;
      }

      id = R.id.planALinearLayout;
      LinearLayout planALinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (planALinearLayout == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.sealCardView;
      CardView sealCardView = ViewBindings.findChildViewById(rootView, id);
      if (sealCardView == null) {
        break missingId;
      }

      id = R.id.showMoreOptionTextView;
      TextView showMoreOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreOptionTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionButton;
      Button termsAndConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionButton == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      // Example: if the layout lacked userNameTextView, every lookup up to userInfoLayout would
      // succeed and the break here would leave id equal to R.id.userNameTextView.
      // userPointTextView and the views after it would never be searched.
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userPointTextView;
      TextView userPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (userPointTextView == null) {
        break missingId;
      }

      id = R.id.userStickersTextView;
      TextView userStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (userStickersTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Calling bind on a root of another type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new FragmentProfile2Binding((ScrollView) rootView, addressLinearLayout,
          autoFrecuentPlanDialogCardView, configurationTitle, contactLinearLayout, container,
          digitalInvoiceLinearLayout, digitalStampLinearLayout, editProfileTextView, frameLayout,
          imgContainer, linearLayout6, logoutButton, moreOptionTextView, newPlanAInfoMaterialCardView,
          optionLayout, paymentMethodLinearLayout, physicalStampLinearLayout, planALinearLayout,
          profileImageView, sealCardView, showMoreOptionTextView, termsAndConditionButton,
          userInfoLayout, userNameTextView, userPointTextView, userStickersTextView, view);
    }
    // getResourceName returns a name in package:type/entry form, so the message names the id entry
    // that failed rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Any later missing view shows up only on a following
    // call after this one is resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
