package com.app.automercado.features.recipe.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if provide() returns null, since values from @Provides methods may not be
    // null.
    return Preconditions.checkNotNullFromProvides(RecipeDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating the one shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
