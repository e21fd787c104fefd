/*
 * Registers PickUpShippingMethodSetupViewModel with Hilt through two Dagger modules. BindsModule
 * puts the concrete view model into Hilt's view model map as a ViewModel. KeyModule adds the same
 * class key to Hilt's key set. Both entries must use the same ClassKey for the view model to be
 * found.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class PickUpShippingMethodSetupViewModel_HiltModules {
  private PickUpShippingMethodSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(PickUpShippingMethodSetupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PickUpShippingMethodSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(PickUpShippingMethodSetupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the presence of the key in the set matters.
      return true;
    }
  }
}
