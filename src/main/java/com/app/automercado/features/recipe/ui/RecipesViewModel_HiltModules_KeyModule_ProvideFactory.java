/*
 * Exposes KeyModule's boolean to Dagger through one shared factory instance. Both get() and the
 * static provide() delegate to KeyModule.provide, which returns true.
 */
package com.app.automercado.features.recipe.ui;

import dagger.internal.Factory;

public final class RecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom creates the single instance on first use of create() and relies on JVM
     * class initialization for thread safety.
     */
    private static final RecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
