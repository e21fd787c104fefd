/*
 * Builds AlterShoppingListProductQuantityUseCase from two providers: the ShoppingListRepository
 * and a DeleteShoppingListProductUseCase. Neither is resolved when the factory is created. On each
 * get() both are resolved, repository first, and passed to newInstance, which calls the
 * constructor directly.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlterShoppingListProductQuantityUseCase_Factory implements Factory<AlterShoppingListProductQuantityUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  /**
   * The delete use case comes through its own provider, so whatever binding supplies
   * DeleteShoppingListProductUseCase builds it, not this factory.
   */
  private final Provider<DeleteShoppingListProductUseCase> deleteShoppingListProductProvider;

  public AlterShoppingListProductQuantityUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<DeleteShoppingListProductUseCase> deleteShoppingListProductProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deleteShoppingListProductProvider = deleteShoppingListProductProvider;
  }

  @Override
  public AlterShoppingListProductQuantityUseCase get() {
    // Both dependencies are resolved again on every call, so each returned use case gets whatever
    // instances the two providers hand out at that moment.
    return newInstance(repositoryProvider.get(), deleteShoppingListProductProvider.get());
  }

  public static AlterShoppingListProductQuantityUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<DeleteShoppingListProductUseCase> deleteShoppingListProductProvider) {
    return new AlterShoppingListProductQuantityUseCase_Factory(repositoryProvider, deleteShoppingListProductProvider);
  }

  /**
   * The argument order must match the constructor: the repository comes first and the delete use
   * case second.
   */
  public static AlterShoppingListProductQuantityUseCase newInstance(ShoppingListRepository repository,
      DeleteShoppingListProductUseCase deleteShoppingListProductUseCase) {
    return new AlterShoppingListProductQuantityUseCase(repository, deleteShoppingListProductUseCase);
  }
}
