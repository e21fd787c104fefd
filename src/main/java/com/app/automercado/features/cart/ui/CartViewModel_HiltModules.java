/*
 * Registers CartViewModel with Hilt through two modules. BindsModule maps the CartViewModel class
 * key to the ViewModel binding, and KeyModule puts the same key into the key set.
 */
package com.app.automercado.features.cart.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(CartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this map entry is used; the true value is a placeholder.
      return true;
    }
  }
}
