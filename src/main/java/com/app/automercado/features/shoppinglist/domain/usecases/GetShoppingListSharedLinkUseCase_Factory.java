/*
 * Supplies GetShoppingListSharedLinkUseCase to Dagger from a ShoppingListRepository provider. The
 * repository is resolved on each get(), and a new use case is returned every time.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingListSharedLinkUseCase_Factory implements Factory<GetShoppingListSharedLinkUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  public GetShoppingListSharedLinkUseCase_Factory(
      Provider<ShoppingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShoppingListSharedLinkUseCase get() {
    // The repository is resolved at call time, so sharing across instances depends only on the
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetShoppingListSharedLinkUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider) {
    return new GetShoppingListSharedLinkUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that builds the use case directly when the repository is already at hand.
   */
  public static GetShoppingListSharedLinkUseCase newInstance(ShoppingListRepository repository) {
    return new GetShoppingListSharedLinkUseCase(repository);
  }
}
