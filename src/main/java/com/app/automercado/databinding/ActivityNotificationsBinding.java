/*
 * Holds typed references to the views of the activity_notifications layout: two switches, an
 * image, several RelativeLayout rows, the toolbar and app bar, two text views and a plain view.
 * The inflate overloads build the layout and pass it to bind. bind looks up every view by id in
 * the order the fields are declared and only builds the object when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout changePasswordContainer;

  @NonNull
  public final SwitchMaterial checkInvoice;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final RelativeLayout paymentMethods;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final SwitchMaterial switchPr;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView txtNotifications;

  @NonNull
  public final TextView txtStatus;

  /**
   * Declared as plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Only stores the references and performs no checks; the non-null guarantee comes from bind,
   * which is the only caller shown.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout changePasswordContainer, @NonNull SwitchMaterial checkInvoice,
      @NonNull ImageView imgHelp, @NonNull RelativeLayout paymentMethods,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5,
      @NonNull SwitchMaterial switchPr, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar, @NonNull TextView txtNotifications, @NonNull TextView txtStatus,
      @NonNull View view3) {
    this.rootView = rootView;
    this.changePasswordContainer = changePasswordContainer;
    this.checkInvoice = checkInvoice;
    this.imgHelp = imgHelp;
    this.paymentMethods = paymentMethods;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.switchPr = switchPr;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.txtNotifications = txtNotifications;
    this.txtStatus = txtStatus;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching is done separately below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom. If several ids are missing, only the first in this order
    // (starting with changePasswordContainer) is reported, because each failure breaks out at
    // once.
    missingId: {
      id = R.id.changePasswordContainer;
      RelativeLayout changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.checkInvoice;
      // The lookup is generic, so the assignment casts the found view. An id whose view is not a
      // SwitchMaterial throws a ClassCastException rather than reaching the missing-id message.
      SwitchMaterial checkInvoice = ViewBindings.findChildViewById(rootView, id);
      if (checkInvoice == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      RelativeLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // The numbered RelativeLayout rows must each exist. The numbering skips 3, so no field or
      // lookup exists for a third row.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.switchPr;
      // Both switches are required in the same way as checkInvoice: missing gives the missing-id
      // error, and the wrong type gives a ClassCastException.
      SwitchMaterial switchPr = ViewBindings.findChildViewById(rootView, id);
      if (switchPr == null) {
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

      id = R.id.txtNotifications;
      TextView txtNotifications = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifications == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.view3;
      // Because the target type is View, this last lookup can only fail by absence, never by type.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException even
      // after every child was found.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, changePasswordContainer,
          checkInvoice, imgHelp, paymentMethods, relativeLayout, relativeLayout2, relativeLayout4,
          relativeLayout5, switchPr, topAppBar, topBar, txtNotifications, txtStatus, view3);
    }
    // Reached only through a break. id holds the first missing view, and its resource name makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
