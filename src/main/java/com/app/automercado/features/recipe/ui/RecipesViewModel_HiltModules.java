/*
 * Registers RecipesViewModel with Hilt's view model lookup. BindsModule places the injected
 * instance into a map keyed by its class, and KeyModule adds the same class key to a key set so
 * the lookup knows this view model exists.
 */
package com.app.automercado.features.recipe.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class RecipesViewModel_HiltModules {
  private RecipesViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RecipesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(RecipesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts here; the boolean value merely fills the map entry.
      return true;
    }
  }
}
