/*
 * Creates DeleteShoppingListProductUseCase instances from a ShoppingListRepository provider. The
 * same type is what AlterShoppingListProductQuantityUseCase_Factory asks for as its second
 * dependency.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteShoppingListProductUseCase_Factory implements Factory<DeleteShoppingListProductUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public DeleteShoppingListProductUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteShoppingListProductUseCase get() {
    // The repository is resolved on each call, and each get() returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteShoppingListProductUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new DeleteShoppingListProductUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository, with no provider involved.
   */
  public static DeleteShoppingListProductUseCase newInstance(ShoppingListRepository repository) {
    return new DeleteShoppingListProductUseCase(repository);
  }
}
