/*
 * Holds two Dagger modules that register ShippingMethodCoverageViewModel with Hilt's view-model
 * maps, both keyed by the view model's class. BindsModule maps the class to the view model itself.
 * KeyModule puts a marker entry in the key set.
 */
package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ShippingMethodCoverageViewModel_HiltModules {
  private ShippingMethodCoverageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model to the map of ViewModel bindings under its class key. The
     * method has no body; Dagger supplies the instance through the view model's own factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ShippingMethodCoverageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShippingMethodCoverageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ShippingMethodCoverageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry in the key set matters, so the value is a fixed true.
      return true;
    }
  }
}
