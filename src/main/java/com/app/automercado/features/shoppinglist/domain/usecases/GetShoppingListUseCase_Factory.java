/*
 * Supplies GetShoppingListUseCase from a ShoppingListRepository provider. Each get() resolves the
 * repository and builds a new use case through newInstance.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingListUseCase_Factory implements Factory<GetShoppingListUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public GetShoppingListUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShoppingListUseCase get() {
    // Nothing is cached here, so each call produces a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new GetShoppingListUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path that takes a resolved repository.
   */
  public static GetShoppingListUseCase newInstance(ShoppingListRepository repository) {
    return new GetShoppingListUseCase(repository);
  }
}
