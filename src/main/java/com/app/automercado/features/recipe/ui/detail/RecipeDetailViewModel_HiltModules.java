package com.app.automercado.features.recipe.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecipeDetailViewModel_HiltModules {
  private RecipeDetailViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string from KeyModule.provide exactly. If they differ, the
     * ViewModel cannot be found by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.automercado.features.recipe.ui.detail.RecipeDetailViewModel")
    public abstract ViewModel binds(RecipeDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the StringKey on BindsModule.binds.
      return "com.app.automercado.features.recipe.ui.detail.RecipeDetailViewModel";
    }
  }
}
