/*
 * Supplies DeleteShoppingListUseCase to Dagger, wrapping a ShoppingListRepository provider. Each
 * get() resolves the repository and builds a new use case.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteShoppingListUseCase_Factory implements Factory<DeleteShoppingListUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public DeleteShoppingListUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteShoppingListUseCase get() {
    // The repository is looked up per call rather than stored, so the provider's binding decides
    // whether instances share it.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new DeleteShoppingListUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path that takes an already resolved repository.
   */
  public static DeleteShoppingListUseCase newInstance(ShoppingListRepository repository) {
    return new DeleteShoppingListUseCase(repository);
  }
}
