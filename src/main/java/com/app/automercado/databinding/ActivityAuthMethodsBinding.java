/*
 * Holds typed references to the views of the authentication methods screen, each found once by id.
 * inflate builds the layout and passes its root to bind. bind looks up each required view in turn,
 * then either returns an instance holding all of them or throws an exception that names the first
 * missing id. Every field is final and set only by the private constructor, so one binding always
 * refers to a single view tree.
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

/**
 * Instances are created only by bind, called directly or through inflate; getRoot returns the
 * ConstraintLayout at the top of the layout.
 */
public final class ActivityAuthMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfigureFace;

  @NonNull
  public final TextView btnConfigureFinger;

  @NonNull
  public final TextView btnConfigurePin;

  @NonNull
  public final TextView btnEditConfigurePin;

  @NonNull
  public final SwitchMaterial checkFace;

  @NonNull
  public final SwitchMaterial checkFinger;

  @NonNull
  public final SwitchMaterial checkPin;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final RelativeLayout paymentMethods;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout toLoginContainer;

  @NonNull
  public final RelativeLayout toPayContainer;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  /**
   * Private, so every instance has passed bind's check that each view exists.
   */
  private ActivityAuthMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfigureFace, @NonNull TextView btnConfigureFinger,
      @NonNull TextView btnConfigurePin, @NonNull TextView btnEditConfigurePin,
      @NonNull SwitchMaterial checkFace, @NonNull SwitchMaterial checkFinger,
      @NonNull SwitchMaterial checkPin, @NonNull ImageView imgFace, @NonNull ImageView imgFinger,
      @NonNull ImageView imgPin, @NonNull RelativeLayout paymentMethods,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout toLoginContainer,
      @NonNull RelativeLayout toPayContainer, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topBar, @NonNull TextView txtStatus, @NonNull View view3,
      @NonNull View view6) {
    this.rootView = rootView;
    this.btnConfigureFace = btnConfigureFace;
    this.btnConfigureFinger = btnConfigureFinger;
    this.btnConfigurePin = btnConfigurePin;
    this.btnEditConfigurePin = btnEditConfigurePin;
    this.checkFace = checkFace;
    this.checkFinger = checkFinger;
    this.checkPin = checkPin;
    this.imgFace = imgFace;
    this.imgFinger = imgFinger;
    this.imgPin = imgPin;
    this.paymentMethods = paymentMethods;
    this.relativeLayout = relativeLayout;
    this.toLoginContainer = toLoginContainer;
    this.toPayContainer = toPayContainer;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.txtStatus = txtStatus;
    this.view3 = view3;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityAuthMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself; a given
    // parent still supplies the layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_auth_methods, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthMethodsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the message after it can report which lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block; the block itself ends in a return, so
    // code after it runs only on a failure.
    missingId: {
      // Lookups run in a fixed order. Example: if both checkPin and imgFace are absent, id holds
      // checkPin when the break happens, so only checkPin is named.
      id = R.id.btnConfigureFace;
      TextView btnConfigureFace = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigureFace == null) {
        break missingId;
      }

      id = R.id.btnConfigureFinger;
      TextView btnConfigureFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigureFinger == null) {
        break missingId;
      }

      id = R.id.btnConfigurePin;
      TextView btnConfigurePin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigurePin == null) {
        break missingId;
      }

      id = R.id.btnEditConfigurePin;
      TextView btnEditConfigurePin = ViewBindings.findChildViewById(rootView, id);
      if (btnEditConfigurePin == null) {
        break missingId;
      }

      id = R.id.checkFace;
      SwitchMaterial checkFace = ViewBindings.findChildViewById(rootView, id);
      if (checkFace == null) {
        break missingId;
      }

      id = R.id.checkFinger;
      SwitchMaterial checkFinger = ViewBindings.findChildViewById(rootView, id);
      if (checkFinger == null) {
        break missingId;
      }

      id = R.id.checkPin;
      SwitchMaterial checkPin = ViewBindings.findChildViewById(rootView, id);
      if (checkPin == null) {
        break missingId;
      }

      id = R.id.imgFace;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.imgFinger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      RelativeLayout paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toLoginContainer;
      RelativeLayout toLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (toLoginContainer == null) {
        break missingId;
      }

      id = R.id.toPayContainer;
      RelativeLayout toPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (toPayContainer == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAuthMethodsBinding((ConstraintLayout) rootView, btnConfigureFace,
          btnConfigureFinger, btnConfigurePin, btnEditConfigurePin, checkFace, checkFinger, checkPin,
          imgFace, imgFinger, imgPin, paymentMethods, relativeLayout, toLoginContainer,
          toPayContainer, topAppBar, topBar, txtStatus, view3, view6);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
