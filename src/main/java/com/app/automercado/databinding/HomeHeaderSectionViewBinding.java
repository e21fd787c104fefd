/*
 * Declares the header section's data-binding type: a root layout with an account button, user
 * name, shipping-method rows, a Compose slot and a search field, all exposed as non-null fields.
 * Every inflate and bind overload without a component argument forwards to its sibling with the
 * default binding component. The component-taking overloads then delegate to ViewDataBinding,
 * which inflates or binds this layout and returns a concrete subclass that fills these fields. No
 * binding variables are declared here, so callers set views directly through the fields.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the field wiring and binding logic live in a concrete subclass. Callers obtain
 * instances only through the static factories.
 */
public abstract class HomeHeaderSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAccount;

  @NonNull
  public final View container;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout noUserShippingMethodLinearLayout;

  @NonNull
  public final TextView noUserShippingMethodTextView;

  @NonNull
  public final LinearLayout profileLinearLayout;

  @NonNull
  public final View searchLinearClickView;

  @NonNull
  public final RelativeLayout searchLinearLayout;

  @NonNull
  public final TextInputEditText searchProductTextInputEditText;

  @NonNull
  public final TextInputLayout searchProductTextInputLayout;

  @NonNull
  public final TextView shippingMethodAddressText;

  @NonNull
  public final ComposeView shippingMethodComposeView;

  @NonNull
  public final ImageView shippingMethodIcon;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final LinearLayout withUserShippingMethodLinearLayout;

  /**
   * Receives every view already looked up, in a fixed parameter order. A subclass must pass each
   * view at the position matching its field, or the casts made before this call will assign the
   * wrong widget to a field.
   */
  protected HomeHeaderSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAccount, View container, ImageView imageView2, ImageView imageView6,
      LinearLayout noUserShippingMethodLinearLayout, TextView noUserShippingMethodTextView,
      LinearLayout profileLinearLayout, View searchLinearClickView,
      RelativeLayout searchLinearLayout, TextInputEditText searchProductTextInputEditText,
      TextInputLayout searchProductTextInputLayout, TextView shippingMethodAddressText,
      ComposeView shippingMethodComposeView, ImageView shippingMethodIcon,
      TextView userNameTextView, LinearLayout withUserShippingMethodLinearLayout) {
    // _localFieldCount tells the base class how many observable fields this layout tracks. The
    // base class also keeps _root and the component for later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccount = btnAccount;
    this.container = container;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.noUserShippingMethodLinearLayout = noUserShippingMethodLinearLayout;
    this.noUserShippingMethodTextView = noUserShippingMethodTextView;
    this.profileLinearLayout = profileLinearLayout;
    this.searchLinearClickView = searchLinearClickView;
    this.searchLinearLayout = searchLinearLayout;
    this.searchProductTextInputEditText = searchProductTextInputEditText;
    this.searchProductTextInputLayout = searchProductTextInputLayout;
    this.shippingMethodAddressText = shippingMethodAddressText;
    this.shippingMethodComposeView = shippingMethodComposeView;
    this.shippingMethodIcon = shippingMethodIcon;
    this.userNameTextView = userNameTextView;
    this.withUserShippingMethodLinearLayout = withUserShippingMethodLinearLayout;
  }

  @NonNull
  public static HomeHeaderSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout under root, honouring attachToRoot. It returns
    // the binding built for that layout, which must be this type, or the generic cast fails when
    // the result is used.
    return ViewDataBinding.<HomeHeaderSectionViewBinding>inflateInternal(inflater, R.layout.home_header_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHeaderSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: forwards with the default component, so the layout is inflated without a
    // container and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so inflation yields a standalone view tree whose root has no
    // container-derived layout params.
    return ViewDataBinding.<HomeHeaderSectionViewBinding>inflateInternal(inflater, R.layout.home_header_section_view, null, false, component);
  }

  public static HomeHeaderSectionViewBinding bind(@NonNull View view) {
    // Binds to an already inflated header view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the header layout id on view. The cast assumes that
    // view was inflated from the header layout.
    return (HomeHeaderSectionViewBinding)bind(component, view, R.layout.home_header_section_view);
  }
}
