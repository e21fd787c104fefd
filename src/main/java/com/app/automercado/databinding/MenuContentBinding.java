/*
 * Holds typed references to the views of the menu_content layout so that callers need no
 * findViewById calls of their own. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up twenty child views by id and stops at the first one that is absent. Only after
 * every lookup succeeds does it call the private constructor, so no instance exists with a null
 * field. All fields are final and set once, and getRoot hands back the top LinearLayout that bind
 * received.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class MenuContentBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authMethods;

  @NonNull
  public final LinearLayout callCenter;

  @NonNull
  public final LinearLayout chatContainer;

  /**
   * The only child bound as a SwitchMaterial, so callers get the switch API on it without a cast.
   */
  @NonNull
  public final SwitchMaterial checkInvoice;

  /**
   * closeContainer and imgRprContainer are the two children bound as RelativeLayout; the field
   * named relativeLayout is declared as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout closeContainer;

  @NonNull
  public final LinearLayout collectibles;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final RelativeLayout imgRprContainer;

  @NonNull
  public final LinearLayout incideceContainer;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final LinearLayout notificationsContainer;

  @NonNull
  public final LinearLayout paymentMethods;

  @NonNull
  public final LinearLayout planALinearLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final LinearLayout promotionalRegulationLinearLayout;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final LinearLayout security;

  @NonNull
  public final TextView txtPlayerInfo;

  /**
   * view3 and view4 are bound as plain View, so only base View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already been checked for null.
   */
  private MenuContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout authMethods,
      @NonNull LinearLayout callCenter, @NonNull LinearLayout chatContainer,
      @NonNull SwitchMaterial checkInvoice, @NonNull RelativeLayout closeContainer,
      @NonNull LinearLayout collectibles, @NonNull LinearLayout helpContainer,
      @NonNull RelativeLayout imgRprContainer, @NonNull LinearLayout incideceContainer,
      @NonNull LinearLayout logoutContainer, @NonNull LinearLayout notificationsContainer,
      @NonNull LinearLayout paymentMethods, @NonNull LinearLayout planALinearLayout,
      @NonNull TextView primaryText, @NonNull LinearLayout promotionalRegulationLinearLayout,
      @NonNull LinearLayout relativeLayout, @NonNull LinearLayout security,
      @NonNull TextView txtPlayerInfo, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.authMethods = authMethods;
    this.callCenter = callCenter;
    this.chatContainer = chatContainer;
    this.checkInvoice = checkInvoice;
    this.closeContainer = closeContainer;
    this.collectibles = collectibles;
    this.helpContainer = helpContainer;
    this.imgRprContainer = imgRprContainer;
    this.incideceContainer = incideceContainer;
    this.logoutContainer = logoutContainer;
    this.notificationsContainer = notificationsContainer;
    this.paymentMethods = paymentMethods;
    this.planALinearLayout = planALinearLayout;
    this.primaryText = primaryText;
    this.promotionalRegulationLinearLayout = promotionalRegulationLinearLayout;
    this.relativeLayout = relativeLayout;
    this.security = security;
    this.txtPlayerInfo = txtPlayerInfo;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static MenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated view, and bind needs the layout's own top view. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.menu_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the listed ids. The root itself must be a LinearLayout, or
   * the cast in the constructor call throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static MenuContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below, while id still holds the id that was not found.
    missingId: {
      id = R.id.authMethods;
      // The generic result is assigned to the declared type with no check, so a view of another
      // class carrying this id fails with ClassCastException here rather than with the
      // missing-view error.
      LinearLayout authMethods = ViewBindings.findChildViewById(rootView, id);
      if (authMethods == null) {
        break missingId;
      }

      id = R.id.callCenter;
      LinearLayout callCenter = ViewBindings.findChildViewById(rootView, id);
      if (callCenter == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      LinearLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.checkInvoice;
      SwitchMaterial checkInvoice = ViewBindings.findChildViewById(rootView, id);
      if (checkInvoice == null) {
        break missingId;
      }

      id = R.id.closeContainer;
      RelativeLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.collectibles;
      LinearLayout collectibles = ViewBindings.findChildViewById(rootView, id);
      if (collectibles == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.imgRprContainer;
      RelativeLayout imgRprContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgRprContainer == null) {
        break missingId;
      }

      id = R.id.incideceContainer;
      LinearLayout incideceContainer = ViewBindings.findChildViewById(rootView, id);
      if (incideceContainer == null) {
        break missingId;
      }

      id = R.id.logoutContainer;
      LinearLayout logoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoutContainer == null) {
        break missingId;
      }

      id = R.id.notificationsContainer;
      LinearLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      LinearLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.planALinearLayout;
      LinearLayout planALinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (planALinearLayout == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.promotionalRegulationLinearLayout;
      LinearLayout promotionalRegulationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionalRegulationLinearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.security;
      LinearLayout security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.txtPlayerInfo;
      TextView txtPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerInfo == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. Many arguments share the
      // LinearLayout type, so a swap in this order would still compile and would bind the wrong
      // view.
      return new MenuContentBinding((LinearLayout) rootView, authMethods, callCenter, chatContainer,
          checkInvoice, closeContainer, collectibles, helpContainer, imgRprContainer,
          incideceContainer, logoutContainer, notificationsContainer, paymentMethods,
          planALinearLayout, primaryText, promotionalRegulationLinearLayout, relativeLayout,
          security, txtPlayerInfo, view3, view4);
    }
    // For example, if authMethods and callCenter are found but chatContainer is not, id still
    // holds R.id.chatContainer, and getResourceName turns it into a readable name of the form
    // package:id/chatContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails at bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
