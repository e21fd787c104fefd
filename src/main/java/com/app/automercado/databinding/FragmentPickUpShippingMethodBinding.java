/*
 * Wraps the fragment_pick_up_shipping_method layout in an object holding its LinearLayout root and
 * seven child views, with no view model or dirty-flag state. inflate inflates the layout and
 * passes the root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find. The constructor is
 * private, so instances come only from these factories.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPickUpShippingMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseStoreLinearLayout;

  @NonNull
  public final TextInputLayout documentTypeLayout;

  @NonNull
  public final LinearLayout lockerLinearLayout;

  @NonNull
  public final RadioButton lockerRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton regularRadioButton;

  @NonNull
  public final AutoCompleteTextView storeTextView;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this is called.
   */
  private FragmentPickUpShippingMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseStoreLinearLayout,
      @NonNull TextInputLayout documentTypeLayout, @NonNull LinearLayout lockerLinearLayout,
      @NonNull RadioButton lockerRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton regularRadioButton, @NonNull AutoCompleteTextView storeTextView) {
    this.rootView = rootView;
    this.chooseStoreLinearLayout = chooseStoreLinearLayout;
    this.documentTypeLayout = documentTypeLayout;
    this.lockerLinearLayout = lockerLinearLayout;
    this.lockerRadioButton = lockerRadioButton;
    this.radioGroup = radioGroup;
    this.regularRadioButton = regularRadioButton;
    this.storeTextView = storeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters; this keeps the returned view as the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pick_up_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpShippingMethodBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A break anywhere in this labeled block jumps to the throw below; the normal path returns
    // from inside the block.
    missingId: {
      id = R.id.chooseStoreLinearLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      LinearLayout chooseStoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      // The first missing id wins. For example, if documentTypeLayout and storeTextView are both
      // absent, the exception names documentTypeLayout, because that id is checked earlier.
      if (chooseStoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.documentTypeLayout;
      TextInputLayout documentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeLayout == null) {
        break missingId;
      }

      id = R.id.lockerLinearLayout;
      LinearLayout lockerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockerLinearLayout == null) {
        break missingId;
      }

      id = R.id.lockerRadioButton;
      RadioButton lockerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lockerRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.regularRadioButton;
      RadioButton regularRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (regularRadioButton == null) {
        break missingId;
      }

      id = R.id.storeTextView;
      AutoCompleteTextView storeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type makes
      // this throw ClassCastException.
      return new FragmentPickUpShippingMethodBinding((LinearLayout) rootView,
          chooseStoreLinearLayout, documentTypeLayout, lockerLinearLayout, lockerRadioButton,
          radioGroup, regularRadioButton, storeTextView);
    }
    // getResourceName returns the full name in package:type/entry form. For an id that is not a
    // resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
