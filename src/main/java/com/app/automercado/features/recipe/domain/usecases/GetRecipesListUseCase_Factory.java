/*
 * Builds GetRecipesListUseCase from a RecipeRepository provider. The constructor or create stores
 * the provider. Each get resolves it and passes the repository to newInstance, which calls the use
 * case constructor.
 */
package com.app.automercado.features.recipe.domain.usecases;

import com.app.automercado.features.recipe.domain.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipesListUseCase_Factory implements Factory<GetRecipesListUseCase> {
  private final Provider<RecipeRepository> repositoryProvider;

  public GetRecipesListUseCase_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipesListUseCase get() {
    // The provider is resolved on every call, and each call returns a new use case wrapping the
    // repository that the binding supplies.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecipesListUseCase_Factory create(
      Provider<RecipeRepository> repositoryProvider) {
    return new GetRecipesListUseCase_Factory(repositoryProvider);
  }

  public static GetRecipesListUseCase newInstance(RecipeRepository repository) {
    return new GetRecipesListUseCase(repository);
  }
}
