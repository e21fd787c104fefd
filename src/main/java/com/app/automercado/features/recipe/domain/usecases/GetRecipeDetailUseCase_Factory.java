/*
 * Builds GetRecipeDetailUseCase from a RecipeRepository provider. The constructor or create stores
 * the provider. Each get resolves it and passes the repository to newInstance, which calls the use
 * case constructor.
 */
package com.app.automercado.features.recipe.domain.usecases;

import com.app.automercado.features.recipe.domain.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeDetailUseCase_Factory implements Factory<GetRecipeDetailUseCase> {
  private final Provider<RecipeRepository> repositoryProvider;

  public GetRecipeDetailUseCase_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipeDetailUseCase get() {
    // The provider is resolved on every call, and each call returns a new use case around whatever
    // repository the binding supplies.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecipeDetailUseCase_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new GetRecipeDetailUseCase_Factory(repositoryProvider);
  }

  public static GetRecipeDetailUseCase newInstance(RecipeRepository repository) {
    return new GetRecipeDetailUseCase(repository);
  }
}
