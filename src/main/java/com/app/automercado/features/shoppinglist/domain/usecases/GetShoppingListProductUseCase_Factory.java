/*
 * Supplies GetShoppingListProductUseCase from a provider of the concrete
 * AlgoliaProductRepositoryImpl. Each get() resolves the repository and builds a new use case.
 * GetShoppingListDetailUseCase_Factory consumes this type.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingListProductUseCase_Factory implements Factory<GetShoppingListProductUseCase> {
  /**
   * Typed to the implementation class, so the repository is bound by its concrete class rather
   * than by an interface.
   */
  private final Provider<AlgoliaProductRepositoryImpl> repositoryProvider;

  public GetShoppingListProductUseCase_Factory(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShoppingListProductUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetShoppingListProductUseCase_Factory create(
      Provider<AlgoliaProductRepositoryImpl> repositoryProvider) {
    return new GetShoppingListProductUseCase_Factory(repositoryProvider);
  }

  public static GetShoppingListProductUseCase newInstance(
      AlgoliaProductRepositoryImpl repository) {
    // Calls the constructor directly with an already resolved repository.
    return new GetShoppingListProductUseCase(repository);
  }
}
