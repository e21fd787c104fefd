/*
 * Gives typed access to the cart footer layout through ten views. They are the item count and
 * total price texts, the checkout button, the free shipping progress bar with its container and
 * text, the stickers layout, the collectible total text, and an undo layout with its text.
 * Instances come from inflating cart_footer_section_view or binding a view that already shows it.
 * Every overload passes that layout id to the data binding library, which creates the concrete
 * subclass and hands the found views to the protected constructor.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;

/**
 * Data binding for cart_footer_section_view.
 */
public abstract class CartFooterSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartTotalItemTextView;

  @NonNull
  public final TextView cartTotalPriceTextView;

  @NonNull
  public final Button checkOutButton;

  @NonNull
  public final ProgressBar freeShippingProgressBar;

  @NonNull
  public final LinearLayout freeShippingProgressLinearLayout;

  @NonNull
  public final TextView freeShippingTextView;

  @NonNull
  public final RelativeLayout stickersRelativeLayout;

  @NonNull
  public final TextView totalCollectibleTextView;

  @NonNull
  public final RelativeLayout undoLayout;

  @NonNull
  public final TextView undoTextView;

  /**
   * Stores the ten views in the alphabetical order the subclass uses for its binding slots 1 to
   * 10.
   */
  protected CartFooterSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartTotalItemTextView,
      TextView cartTotalPriceTextView,
      Button checkOutButton,
      ProgressBar freeShippingProgressBar,
      LinearLayout freeShippingProgressLinearLayout,
      TextView freeShippingTextView,
      RelativeLayout stickersRelativeLayout,
      TextView totalCollectibleTextView,
      RelativeLayout undoLayout,
      TextView undoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartTotalItemTextView = cartTotalItemTextView;
    this.cartTotalPriceTextView = cartTotalPriceTextView;
    this.checkOutButton = checkOutButton;
    this.freeShippingProgressBar = freeShippingProgressBar;
    this.freeShippingProgressLinearLayout = freeShippingProgressLinearLayout;
    this.freeShippingTextView = freeShippingTextView;
    this.stickersRelativeLayout = stickersRelativeLayout;
    this.totalCollectibleTextView = totalCollectibleTextView;
    this.undoLayout = undoLayout;
    this.undoTextView = undoTextView;
  }

  @NonNull
  public static CartFooterSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves parent and attaching as the caller chose.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFooterSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<CartFooterSectionViewBinding>inflateInternal(inflater, R.layout.cart_footer_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static CartFooterSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the footer must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFooterSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated views get no layout params from a parent.
    return ViewDataBinding.<CartFooterSectionViewBinding>inflateInternal(inflater, R.layout.cart_footer_section_view, null, false, component);
  }

  @NonNull
  public static CartFooterSectionViewBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFooterSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cart_footer_section_view for the cast to the footer binding type to
    // succeed.
    return (CartFooterSectionViewBinding)bind(component, view, R.layout.cart_footer_section_view);
  }
}
