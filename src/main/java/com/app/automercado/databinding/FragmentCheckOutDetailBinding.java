/*
 * Gives typed access to the views of the fragment_check_out_detail layout: thirteen view
 * references fixed at construction, plus a bindable CheckOutActivityViewModel held in
 * mCheckOuViewModel. Instances come from the inflate and bind factories. These pass
 * R.layout.fragment_check_out_detail to ViewDataBinding, which builds the matching concrete
 * subclass. setCheckOuViewModel is abstract here and left to that subclass, while
 * getCheckOuViewModel reads the stored model back.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.automercado.R;
import com.app.automercado.viewmodels.CheckOutActivityViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCheckOutDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout commentOrderLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final LinearLayout layoutNextButton;

  @NonNull
  public final TextView maxCharactersText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final MaterialRadioButton noRadioButton;

  @NonNull
  public final ImageView paperBagInfoButtton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputEditText setUsedUserPointEditText;

  @NonNull
  public final SwitchMaterial useBagSwitch;

  @NonNull
  public final MaterialRadioButton yesRadioButton;

  /**
   * This stays null until a view model is set. getCheckOuViewModel returns it as is, so callers
   * must handle null.
   */
  @Bindable
  protected CheckOutActivityViewModel mCheckOuViewModel;

  /**
   * The fields are final, so every view must be supplied exactly once and in this parameter order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCheckOutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout commentOrderLayout, View divider, ImageView infoImageView,
      LinearLayout layoutNextButton, TextView maxCharactersText, Button nextButton,
      MaterialRadioButton noRadioButton, ImageView paperBagInfoButtton, ProgressBar progressBar,
      RadioGroup radioGroup, TextInputEditText setUsedUserPointEditText,
      SwitchMaterial useBagSwitch, MaterialRadioButton yesRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentOrderLayout = commentOrderLayout;
    this.divider = divider;
    this.infoImageView = infoImageView;
    this.layoutNextButton = layoutNextButton;
    this.maxCharactersText = maxCharactersText;
    this.nextButton = nextButton;
    this.noRadioButton = noRadioButton;
    this.paperBagInfoButtton = paperBagInfoButtton;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.setUsedUserPointEditText = setUsedUserPointEditText;
    this.useBagSwitch = useBagSwitch;
    this.yesRadioButton = yesRadioButton;
  }

  public abstract void setCheckOuViewModel(@Nullable CheckOutActivityViewModel checkOuViewModel);

  @Nullable
  public CheckOutActivityViewModel getCheckOuViewModel() {
    return mCheckOuViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot are passed to the layout
   * inflation unchanged.
   */
  @NonNull
  public static FragmentCheckOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckOutDetailBinding>inflateInternal(inflater, R.layout.fragment_check_out_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to its container.
   */
  @NonNull
  public static FragmentCheckOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckOutDetailBinding>inflateInternal(inflater, R.layout.fragment_check_out_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The two-argument overload casts the result to
   * this type, so the view must come from fragment_check_out_detail.
   */
  @NonNull
  public static FragmentCheckOutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckOutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckOutDetailBinding)bind(component, view, R.layout.fragment_check_out_detail);
  }
}
