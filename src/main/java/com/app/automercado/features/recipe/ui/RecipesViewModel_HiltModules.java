package com.app.automercado.features.recipe.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipesViewModel_HiltModules {
  private RecipesViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule adds to the set. If they differ, the ViewModel
     * cannot be looked up by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.recipe.ui.RecipesViewModel")
    public abstract ViewModel binds(RecipesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the StringKey on BindsModule.binds.
      return "com.app.automercado.features.recipe.ui.RecipesViewModel";
    }
  }
}
