/*
 * Ties the views of the fragment_plan_a_subscription_payment_detail layout to typed fields so
 * callers do not have to look each one up. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each of the fourteen required child views by id in a fixed order and
 * hands them all to the private constructor. It stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so an instance exists only when every field is filled. The
 * root is cast to MaterialCardView, so the layout's top element must be of that type.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPlanASubscriptionPaymentDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is private and reachable only through getRoot, which narrows
   * the ViewBinding return type to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addPaymentMethodTextView;

  @NonNull
  public final LinearLayout addPaymentMethodWarningLinearLayout;

  @NonNull
  public final LinearLayout cardDataLinearLayout;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final TextView changePaymentMethodTextView;

  @NonNull
  public final TextView editElectronicInvoiceTextView;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final TextView ownerNameTextView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView userInvoiceDocumentTextView;

  @NonNull
  public final TextView userInvoiceEmailTextView;

  @NonNull
  public final LinearLayout userInvoiceLinearLayout;

  @NonNull
  public final TextView userInvoiceNameTextView;

  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Private so that bind, after checking that every view is non-null, is the only way to build an
   * instance; it only stores references and performs no lookup.
   */
  private FragmentPlanASubscriptionPaymentDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addPaymentMethodTextView,
      @NonNull LinearLayout addPaymentMethodWarningLinearLayout,
      @NonNull LinearLayout cardDataLinearLayout, @NonNull TextView cardNumberTextView,
      @NonNull TextView changePaymentMethodTextView,
      @NonNull TextView editElectronicInvoiceTextView, @NonNull RadioButton noRadioButton,
      @NonNull TextView ownerNameTextView, @NonNull RadioGroup radioGroup,
      @NonNull TextView userInvoiceDocumentTextView, @NonNull TextView userInvoiceEmailTextView,
      @NonNull LinearLayout userInvoiceLinearLayout, @NonNull TextView userInvoiceNameTextView,
      @NonNull RadioButton yesRadioButton) {
    this.rootView = rootView;
    this.addPaymentMethodTextView = addPaymentMethodTextView;
    this.addPaymentMethodWarningLinearLayout = addPaymentMethodWarningLinearLayout;
    this.cardDataLinearLayout = cardDataLinearLayout;
    this.cardNumberTextView = cardNumberTextView;
    this.changePaymentMethodTextView = changePaymentMethodTextView;
    this.editElectronicInvoiceTextView = editElectronicInvoiceTextView;
    this.noRadioButton = noRadioButton;
    this.ownerNameTextView = ownerNameTextView;
    this.radioGroup = radioGroup;
    this.userInvoiceDocumentTextView = userInvoiceDocumentTextView;
    this.userInvoiceEmailTextView = userInvoiceEmailTextView;
    this.userInvoiceLinearLayout = userInvoiceLinearLayout;
    this.userInvoiceNameTextView = userInvoiceNameTextView;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * Returns the same root view that bind received, already cast to its card type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no parent-derived
   * layout params and stays detached.
   */
  @NonNull
  public static FragmentPlanASubscriptionPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanASubscriptionPaymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent without adding the view to it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_plan_a_subscription_payment_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and it searches from the inflated root either way, so the
    // lookups do not depend on attachToParent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlanASubscriptionPaymentDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below; reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.addPaymentMethodTextView;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // generic result is assigned to TextView, so a view of an unrelated class with this id fails
      // with a ClassCastException rather than returning null.
      TextView addPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.addPaymentMethodWarningLinearLayout;
      LinearLayout addPaymentMethodWarningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodWarningLinearLayout == null) {
        break missingId;
      }

      id = R.id.cardDataLinearLayout;
      LinearLayout cardDataLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDataLinearLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.changePaymentMethodTextView;
      TextView changePaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.editElectronicInvoiceTextView;
      TextView editElectronicInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (editElectronicInvoiceTextView == null) {
        break missingId;
      }

      id = R.id.noRadioButton;
      RadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.ownerNameTextView;
      TextView ownerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTextView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.userInvoiceDocumentTextView;
      TextView userInvoiceDocumentTextView = ViewBindings.findChildViewById(rootView, id);
      if (userInvoiceDocumentTextView == null) {
        break missingId;
      }

      id = R.id.userInvoiceEmailTextView;
      TextView userInvoiceEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userInvoiceEmailTextView == null) {
        break missingId;
      }

      id = R.id.userInvoiceLinearLayout;
      LinearLayout userInvoiceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInvoiceLinearLayout == null) {
        break missingId;
      }

      id = R.id.userInvoiceNameTextView;
      TextView userInvoiceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userInvoiceNameTextView == null) {
        break missingId;
      }

      id = R.id.yesRadioButton;
      RadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentPlanASubscriptionPaymentDetailBinding((MaterialCardView) rootView,
          addPaymentMethodTextView, addPaymentMethodWarningLinearLayout, cardDataLinearLayout,
          cardNumberTextView, changePaymentMethodTextView, editElectronicInvoiceTextView,
          noRadioButton, ownerNameTextView, radioGroup, userInvoiceDocumentTextView,
          userInvoiceEmailTextView, userInvoiceLinearLayout, userInvoiceNameTextView,
          yesRadioButton);
    }
    // Reached only through a break. For example, if cardNumberTextView is absent, id still holds
    // R.id.cardNumberTextView, the ten later lookups are skipped, and that id's resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
