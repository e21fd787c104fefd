/*
 * Registers ShoppingListDetailViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the class into a map of ViewModel bindings keyed by its Class. KeyModule adds
 * the same Class key to a key set.
 */
package com.app.automercado.features.shoppinglist.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ShoppingListDetailViewModel_HiltModules {
  private ShoppingListDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShoppingListDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingListDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ShoppingListDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so the entry records only that the class key is present.
      return true;
    }
  }
}
