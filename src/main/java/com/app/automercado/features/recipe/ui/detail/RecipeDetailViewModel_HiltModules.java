/*
 * Makes RecipeDetailViewModel reachable through Hilt's view model machinery. BindsModule maps the
 * class key to the injected instance, and KeyModule records the same class key in the key set that
 * lists the available view models.
 */
package com.app.automercado.features.recipe.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class RecipeDetailViewModel_HiltModules {
  private RecipeDetailViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RecipeDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipeDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(RecipeDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks that the entry exists; the class key carries the meaning.
      return true;
    }
  }
}
