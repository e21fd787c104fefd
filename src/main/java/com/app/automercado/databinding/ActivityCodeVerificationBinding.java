/*
 * Exposes the views of the code verification screen as typed fields, so callers avoid repeated id
 * lookups. Either inflate overload builds the layout and passes its root to bind, which finds
 * every required child by id and builds the holder. Nothing in the holder changes after
 * construction. The banner slot holds a nested BannerBinding rather than a bare view, so the
 * included banner layout is bound at the same moment.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Immutable holder; every field is set once in the private constructor and is never null after
 * bind succeeds.
 */
public final class ActivityCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerBinding banner;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReSend;

  @NonNull
  public final EditText code1EditText;

  @NonNull
  public final EditText code2EditText;

  @NonNull
  public final EditText code3EditText;

  @NonNull
  public final EditText code4EditText;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has found its view.
   */
  private ActivityCodeVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerBinding banner, @NonNull Button btnConfirm, @NonNull Button btnReSend,
      @NonNull EditText code1EditText, @NonNull EditText code2EditText,
      @NonNull EditText code3EditText, @NonNull EditText code4EditText,
      @NonNull TextView errorMessageTextView, @NonNull TextView infoTextView,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnConfirm = btnConfirm;
    this.btnReSend = btnReSend;
    this.code1EditText = code1EditText;
    this.code2EditText = code2EditText;
    this.code3EditText = code3EditText;
    this.code4EditText = code4EditText;
    this.errorMessageTextView = errorMessageTextView;
    this.infoTextView = infoTextView;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The view is neither attached nor given layout params from a
   * container, so the caller must add the root itself, as setContentView does.
   */
  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added below instead. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first and then binding gives the same result, because bind only searches beneath
    // root.
    return bind(root);
  }

  @NonNull
  public static ActivityCodeVerificationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block acts as a single exit for every missing view. Normal completion returns
    // from inside it, so only a break reaches the throw below.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner view is wrapped by its own binding. Any of its own missing children fail inside
      // BannerBinding.bind, not here.
      BannerBinding bannerBinding = BannerBinding.bind(banner);

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReSend;
      Button btnReSend = ViewBindings.findChildViewById(rootView, id);
      if (btnReSend == null) {
        break missingId;
      }

      id = R.id.code1EditText;
      EditText code1EditText = ViewBindings.findChildViewById(rootView, id);
      if (code1EditText == null) {
        break missingId;
      }

      id = R.id.code2EditText;
      EditText code2EditText = ViewBindings.findChildViewById(rootView, id);
      if (code2EditText == null) {
        break missingId;
      }

      id = R.id.code3EditText;
      EditText code3EditText = ViewBindings.findChildViewById(rootView, id);
      if (code3EditText == null) {
        break missingId;
      }

      id = R.id.code4EditText;
      EditText code4EditText = ViewBindings.findChildViewById(rootView, id);
      if (code4EditText == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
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

      // The root is cast to RelativeLayout. A layout whose root is another type would throw
      // ClassCastException here, even after all children were found.
      return new ActivityCodeVerificationBinding((RelativeLayout) rootView, bannerBinding,
          btnConfirm, btnReSend, code1EditText, code2EditText, code3EditText, code4EditText,
          errorMessageTextView, infoTextView, topAppBar, topBar);
    }
    // getResourceName returns the full "package:type/entry" name, so the message names the exact
    // id, for example the id/btnReSend entry when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
