/*
 * Wires injection into ProductSearchDetailFragment, which extends CoreFragment. The context of the
 * first attach is wrapped and kept, and the component comes from a FragmentComponentManager built
 * on demand. inject hands the fragment to ProductSearchDetailFragment_GeneratedInjector once. The
 * subclass's viewModels() delegate reaches Hilt through the factory returned here.
 */
package com.app.automercado.features.product.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import com.app.automercado.ui.base.CoreFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that ProductSearchDetailFragment extends. Its FragmentC comes from the hosting activity's component; the
 * fragment is injected in onAttach through ProductSearchDetailFragment_GeneratedInjector, its context and layout
 * inflater are wrapped so that views can reach the fragment's component, and its view models come
 * from the Hilt view model factory.
 */
public abstract class Hilt_ProductSearchDetailFragment extends CoreFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Captured at first attach from the host context. When true, getContext keeps returning the
   * wrapper even after super.getContext() goes null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager written under componentManagerLock is seen fully built by threads
   * that read it without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProductSearchDetailFragment() {
    super();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when componentContext is null or its activity is this one; reattaching one instance
    // to a new activity throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper's LayoutInflater comes from the base context, not from a clone of the
      // fragment's own LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context that was wrapped just above, so the flag and the wrapper
      // come from one attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call yields a fresh inflater on a wrapper around the one CoreFragment returned, so
    // views inflated with it resolve this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set first. If super.onAttach(context) reaches onAttach(Activity) and injects
    // there, the outer call injects nothing more.
    if (!injected) {
      injected = true;
      ((ProductSearchDetailFragment_GeneratedInjector) this.generatedComponent()).injectProductSearchDetailFragment(UnsafeCasts.<ProductSearchDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
