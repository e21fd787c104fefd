/*
 * Gives typed access to the views of the tab_menu layout: a RelativeLayout root plus twelve
 * children in four groups named home, list, profile and purchase, each group having a
 * LinearLayout, an ImageButton and a TextView. Both inflate overloads build the view tree from
 * R.layout.tab_menu and hand it to bind. bind looks up every child by id and throws a
 * NullPointerException naming the first one it cannot find. When all are found, it passes them to
 * the private constructor, so a TabMenuBinding only exists with every field set and non-null.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

public final class TabMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonHome;

  @NonNull
  public final ImageButton buttonList;

  @NonNull
  public final ImageButton buttonProfile;

  @NonNull
  public final ImageButton buttonPurchase;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabList;

  @NonNull
  public final LinearLayout tabProfile;

  @NonNull
  public final LinearLayout tabPurchase;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtList;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtPurchase;

  /**
   * Private, so bind is the only way in, and it calls this only after all twelve lookups returned
   * a view.
   */
  private TabMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton buttonHome,
      @NonNull ImageButton buttonList, @NonNull ImageButton buttonProfile,
      @NonNull ImageButton buttonPurchase, @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabList, @NonNull LinearLayout tabProfile,
      @NonNull LinearLayout tabPurchase, @NonNull TextView txtHome, @NonNull TextView txtList,
      @NonNull TextView txtProfile, @NonNull TextView txtPurchase) {
    this.rootView = rootView;
    this.buttonHome = buttonHome;
    this.buttonList = buttonList;
    this.buttonProfile = buttonProfile;
    this.buttonPurchase = buttonPurchase;
    this.tabHome = tabHome;
    this.tabList = tabList;
    this.tabProfile = tabProfile;
    this.tabPurchase = tabPurchase;
    this.txtHome = txtHome;
    this.txtList = txtList;
    this.txtProfile = txtProfile;
    this.txtPurchase = txtPurchase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for, so the layout_*
    // attributes on the layout's root tag are dropped until something adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the layout's own root rather than the parent; the
    // parent still supplies layout params. Passing true here would return the parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.tab_menu, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, because the view is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, and the message can name that view.
    int id;
    // Each lookup below runs in a fixed order, and the first null breaks straight to the throw,
    // skipping the constructor. For example, if buttonHome and buttonList are found but
    // buttonProfile is not, id is R.id.buttonProfile when the block exits.
    missingId: {
      id = R.id.buttonHome;
      ImageButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.buttonList;
      ImageButton buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.buttonProfile;
      ImageButton buttonProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfile == null) {
        break missingId;
      }

      id = R.id.buttonPurchase;
      ImageButton buttonPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurchase == null) {
        break missingId;
      }

      id = R.id.tabHome;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabList;
      LinearLayout tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tabProfile;
      LinearLayout tabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.tabPurchase;
      LinearLayout tabPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tabPurchase == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtList;
      TextView txtList = ViewBindings.findChildViewById(rootView, id);
      if (txtList == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      // The cast assumes the root handed in is a RelativeLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new TabMenuBinding((RelativeLayout) rootView, buttonHome, buttonList, buttonProfile,
          buttonPurchase, tabHome, tabList, tabProfile, tabPurchase, txtHome, txtList, txtProfile,
          txtPurchase);
    }
    // getResourceName returns the full "package:type/entry" form, such as
    // "com.app.automercado:id/txtHome", which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
