/*
 * Builds GetShoppingListDetailUseCase from a ShoppingListRepository provider and a
 * GetShoppingListProductUseCase provider. Each get() resolves both and constructs a new use case.
 * The product use case's own factory takes AlgoliaProductRepositoryImpl, so this use case reaches
 * that repository only through the product use case.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import com.app.automercado.core.domain.repositories.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingListDetailUseCase_Factory implements Factory<GetShoppingListDetailUseCase> {
  private final Provider<ShoppingListRepository> repositoryProvider;

  /**
   * The product use case is injected as a whole, so its own dependency on
   * AlgoliaProductRepositoryImpl is handled by its own provider and not here.
   */
  private final Provider<GetShoppingListProductUseCase> getShoppingListProductProvider;

  public GetShoppingListDetailUseCase_Factory(Provider<ShoppingListRepository> repositoryProvider,
      Provider<GetShoppingListProductUseCase> getShoppingListProductProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getShoppingListProductProvider = getShoppingListProductProvider;
  }

  @Override
  public GetShoppingListDetailUseCase get() {
    // Both providers are consulted on every call. The repository is resolved first, then the
    // product use case.
    return newInstance(repositoryProvider.get(), getShoppingListProductProvider.get());
  }

  public static GetShoppingListDetailUseCase_Factory create(
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<GetShoppingListProductUseCase> getShoppingListProductProvider) {
    return new GetShoppingListDetailUseCase_Factory(repositoryProvider, getShoppingListProductProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies.
   */
  public static GetShoppingListDetailUseCase newInstance(ShoppingListRepository repository,
      GetShoppingListProductUseCase getShoppingListProductUseCase) {
    return new GetShoppingListDetailUseCase(repository, getShoppingListProductUseCase);
  }
}
