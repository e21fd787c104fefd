/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * activity_no_good_rated data-binding layout. The view-model wiring is left to a concrete subclass
 * that implements setViewmodel. Each factory method ends in ViewDataBinding.inflateInternal or the
 * base bind with this layout id. The default DataBindingComponent is used unless a component is
 * passed in.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.automercado.R;
import com.app.automercado.viewmodels.NoGoodRatedActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityNoGoodRatedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNextButton;

  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final LoaderBinding mainLoading;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView txtAttend;

  @NonNull
  public final TextView txtCannotCall;

  @Bindable
  protected NoGoodRatedActivityViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityNoGoodRatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNextButton, LoaderBinding mainLoading, Button nextButton,
      RecyclerView recyclerView, MaterialToolbar topAppBar, AppBarLayout topBar, TextView txtAttend,
      TextView txtCannotCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNextButton = layoutNextButton;
    this.mainLoading = mainLoading;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.topAppBar = topAppBar;
    this.topBar = topBar;
    this.txtAttend = txtAttend;
    this.txtCannotCall = txtCannotCall;
  }

  /**
   * Implementations are expected to store the value in mViewmodel, which getViewmodel returns.
   */
  public abstract void setViewmodel(@Nullable NoGoodRatedActivityViewModel viewmodel);

  @Nullable
  public NoGoodRatedActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityNoGoodRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoGoodRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the view is added to root, which must then be non-null.
    return ViewDataBinding.<ActivityNoGoodRatedBinding>inflateInternal(inflater, R.layout.activity_no_good_rated, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoGoodRatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoGoodRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityNoGoodRatedBinding>inflateInternal(inflater, R.layout.activity_no_good_rated, null, false, component);
  }

  @NonNull
  public static ActivityNoGoodRatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoGoodRatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the given view and casts it to this
    // type.
    return (ActivityNoGoodRatedBinding)bind(component, view, R.layout.activity_no_good_rated);
  }
}
