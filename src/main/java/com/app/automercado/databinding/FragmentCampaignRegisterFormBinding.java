/*
 * Declares the data-binding form of the fragment_campaign_register_form layout: five typed view
 * fields set through a protected constructor, which a concrete subclass calls with views it mapped
 * from the tree. The static inflate and bind methods build no instance themselves. They pass the
 * layout id and a binding component to ViewDataBinding, which returns the matching concrete
 * binding. Overloads without a component fill in DataBindingUtil's default component before
 * delegating.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;

public abstract class FragmentCampaignRegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView CollectibleTypeRecyclerView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentCampaignRegisterFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView CollectibleTypeRecyclerView, ImageView bannerImageView,
      Button registerButton, TextView subTitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CollectibleTypeRecyclerView = CollectibleTypeRecyclerView;
    this.bannerImageView = bannerImageView;
    this.registerButton = registerButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentCampaignRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share the same inflateInternal call
    // with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCampaignRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignRegisterFormBinding>inflateInternal(inflater, R.layout.fragment_campaign_register_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCampaignRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCampaignRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<FragmentCampaignRegisterFormBinding>inflateInternal(inflater, R.layout.fragment_campaign_register_form, null, false, component);
  }

  public static FragmentCampaignRegisterFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCampaignRegisterFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind receives this layout id to choose the binding class, and its
    // result is cast to this abstract type.
    return (FragmentCampaignRegisterFormBinding)bind(component, view, R.layout.fragment_campaign_register_form);
  }
}
