/*
 * Holds direct references to the widgets of the collectible screen layout, with no bound model
 * variable. Instances come from the static inflate and bind methods, all routed to ViewDataBinding
 * with the fragment_collectible layout. The constructor copies each widget into a final field, and
 * a concrete subclass does the per-layout setup.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.ui.fragments.collectible.components.views.CollectibleAnyQuestionView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentCollectibleBinding extends ViewDataBinding {
  public final ImageView bannerImageView;

  /**
   * Kept as the custom view type, so callers can use its own methods without a cast.
   */
  public final CollectibleAnyQuestionView collectibleAnyQuestionView;

  public final LinearLayout componentLinearLayout;

  public final TextView descriptionTextView;

  public final MaterialCardView digitalSealMaterialCardView;

  public final View divider;

  public final LinearLayout headerLinearLayout;

  public final MaterialCardView loginMenuMaterialCardView;

  public final TextView loginTextView;

  public final LinearLayout menuContainer;

  public final MaterialCardView physicalSealMaterialCardView;

  public final TextView physicalSealTextView;

  public final ImageView sealIconImageView;

  public final MaterialCardView sealsQuantityMaterialCardView;

  public final TextView sealsQuantityTextView;

  public final TextView sealsTitle;

  public final TextView titleTextView;

  /**
   * Several parameters share a type (TextView, LinearLayout, MaterialCardView), so subclasses must
   * pass each cast view in exactly this position.
   */
  protected FragmentCollectibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, CollectibleAnyQuestionView collectibleAnyQuestionView,
      LinearLayout componentLinearLayout, TextView descriptionTextView,
      MaterialCardView digitalSealMaterialCardView, View divider, LinearLayout headerLinearLayout,
      MaterialCardView loginMenuMaterialCardView, TextView loginTextView, LinearLayout menuContainer,
      MaterialCardView physicalSealMaterialCardView, TextView physicalSealTextView,
      ImageView sealIconImageView, MaterialCardView sealsQuantityMaterialCardView,
      TextView sealsQuantityTextView, TextView sealsTitle, TextView titleTextView) {
    // The local field count is forwarded so the base class can size its observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.collectibleAnyQuestionView = collectibleAnyQuestionView;
    this.componentLinearLayout = componentLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.digitalSealMaterialCardView = digitalSealMaterialCardView;
    this.divider = divider;
    this.headerLinearLayout = headerLinearLayout;
    this.loginMenuMaterialCardView = loginMenuMaterialCardView;
    this.loginTextView = loginTextView;
    this.menuContainer = menuContainer;
    this.physicalSealMaterialCardView = physicalSealMaterialCardView;
    this.physicalSealTextView = physicalSealTextView;
    this.sealIconImageView = sealIconImageView;
    this.sealsQuantityMaterialCardView = sealsQuantityMaterialCardView;
    this.sealsQuantityTextView = sealsQuantityTextView;
    this.sealsTitle = sealsTitle;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentCollectibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_collectible into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentCollectibleBinding>inflateInternal(inflater, R.layout.fragment_collectible, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCollectibleBinding>inflateInternal(inflater, R.layout.fragment_collectible, null, false, component);
  }

  public static FragmentCollectibleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of fragment_collectible.
    return (FragmentCollectibleBinding)bind(component, view, R.layout.fragment_collectible);
  }
}
