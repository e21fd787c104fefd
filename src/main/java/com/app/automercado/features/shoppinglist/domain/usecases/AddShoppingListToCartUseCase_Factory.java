/*
 * Supplies AddShoppingListToCartUseCase instances to Dagger from a ShoppingListRepository
 * provider. create only wraps the provider. Each get() resolves the repository and builds a new
 * use case through newInstance.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddShoppingListToCartUseCase_Factory implements Factory<AddShoppingListToCartUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public AddShoppingListToCartUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddShoppingListToCartUseCase get() {
    // A fresh use case is built on every call. If instances share a repository, that comes from
    // the repository provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static AddShoppingListToCartUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new AddShoppingListToCartUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a repository.
   */
  public static AddShoppingListToCartUseCase newInstance(ShoppingListRepository repository) {
    return new AddShoppingListToCartUseCase(repository);
  }
}
