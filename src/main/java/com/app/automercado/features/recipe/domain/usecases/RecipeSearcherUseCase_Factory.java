/*
 * Builds RecipeSearcherUseCase, which takes no dependencies, so get calls newInstance to create a
 * new use case on every call.
 */
package com.app.automercado.features.recipe.domain.usecases;

import dagger.internal.Factory;

public final class RecipeSearcherUseCase_Factory implements Factory<RecipeSearcherUseCase> {
  @Override
  public RecipeSearcherUseCase get() {
    return newInstance();
  }

  public static RecipeSearcherUseCase_Factory create() {
    // Stateless factory, so create always returns the single instance that InstanceHolder builds.
    return InstanceHolder.INSTANCE;
  }

  public static RecipeSearcherUseCase newInstance() {
    return new RecipeSearcherUseCase();
  }

  private static final class InstanceHolder {
    private static final RecipeSearcherUseCase_Factory INSTANCE = new RecipeSearcherUseCase_Factory();
  }
}
