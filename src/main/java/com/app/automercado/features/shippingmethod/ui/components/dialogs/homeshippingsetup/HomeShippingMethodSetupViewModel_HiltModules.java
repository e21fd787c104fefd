/*
 * Hooks HomeShippingMethodSetupViewModel into Hilt's view-model multibindings. BindsModule binds
 * it as a ViewModel in the map keyed by its class, and KeyModule records the same class in the key
 * set.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class HomeShippingMethodSetupViewModel_HiltModules {
  private HomeShippingMethodSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeShippingMethodSetupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeShippingMethodSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(HomeShippingMethodSetupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
