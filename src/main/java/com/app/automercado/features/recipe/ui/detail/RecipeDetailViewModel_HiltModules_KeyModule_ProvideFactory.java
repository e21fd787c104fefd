/*
 * Supplies KeyModule's boolean to Dagger through a single, lazily created factory. get() and the
 * static provide() both forward to KeyModule.provide, so every call returns true.
 */
package com.app.automercado.features.recipe.ui.detail;

import dagger.internal.Factory;

public final class RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the shared instance until create() first touches it.
     */
    private static final RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
