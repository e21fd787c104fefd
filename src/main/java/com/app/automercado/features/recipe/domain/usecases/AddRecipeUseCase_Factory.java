/*
 * Builds AddRecipeUseCase from a RecipeRepository provider. Each get resolves the provider and
 * passes the repository to newInstance, which calls the use case constructor. Which repository
 * instance arrives is up to the provider's binding.
 */
package com.app.automercado.features.recipe.domain.usecases;

import com.app.automercado.features.recipe.domain.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecipeUseCase_Factory implements Factory<AddRecipeUseCase> {
  private final Provider<RecipeRepository> repositoryProvider;

  public AddRecipeUseCase_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddRecipeUseCase get() {
    // A new use case is created on every call.
    return newInstance(repositoryProvider.get());
  }

  public static AddRecipeUseCase_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new AddRecipeUseCase_Factory(repositoryProvider);
  }

  public static AddRecipeUseCase newInstance(RecipeRepository repository) {
    return new AddRecipeUseCase(repository);
  }
}
