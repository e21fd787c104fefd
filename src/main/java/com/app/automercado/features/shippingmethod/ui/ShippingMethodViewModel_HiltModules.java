/*
 * Registers ShippingMethodViewModel with Hilt's view-model multibindings through two Dagger
 * modules. BindsModule adds the view model, as a ViewModel, to the map keyed by its class.
 * KeyModule adds the same class key to the key set.
 */
package com.app.automercado.features.shippingmethod.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ShippingMethodViewModel_HiltModules {
  private ShippingMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShippingMethodViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShippingMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ShippingMethodViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value carries no information; only the presence of the class key entry
      // matters.
      return true;
    }
  }
}
