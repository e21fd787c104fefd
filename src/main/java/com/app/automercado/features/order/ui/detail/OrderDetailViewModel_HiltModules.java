/*
 * Registers OrderDetailViewModel with Hilt's view model maps. BindsModule puts the instance into
 * the map under its class key, and KeyModule adds the same class key to the key set.
 */
package com.app.automercado.features.order.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class OrderDetailViewModel_HiltModules {
  private OrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(OrderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(OrderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only fills the map entry; presence of the class key is what matters.
      return true;
    }
  }
}
