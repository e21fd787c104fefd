/*
 * Assembles ShoppingListAssistantDetailUseCase from two other use cases,
 * GetShoppingListAssistantDetailUseCase and UpdateProductLocationUseCase, each supplied by its own
 * provider. It takes no repository directly. The repositories reach it through
 * GetShoppingListAssistantDetailUseCase, whose factory needs ShoppingListRepository and
 * AlgoliaProductRepositoryImpl. Both providers are resolved on every get().
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListAssistantDetailUseCase_Factory implements Factory<ShoppingListAssistantDetailUseCase> {
  /**
   * Supplies the detail-loading use case. Its construction, including its two repositories,
   * happens in that use case's own factory.
   */
  private final Provider<GetShoppingListAssistantDetailUseCase> getShoppingListAssistantDetailProvider;

  /**
   * Supplies the location-update use case through whatever binding provides
   * UpdateProductLocationUseCase.
   */
  private final Provider<UpdateProductLocationUseCase> updateProductLocationProvider;

  public ShoppingListAssistantDetailUseCase_Factory(
      Provider<GetShoppingListAssistantDetailUseCase> getShoppingListAssistantDetailProvider,
      Provider<UpdateProductLocationUseCase> updateProductLocationProvider) {
    this.getShoppingListAssistantDetailProvider = getShoppingListAssistantDetailProvider;
    this.updateProductLocationProvider = updateProductLocationProvider;
  }

  @Override
  public ShoppingListAssistantDetailUseCase get() {
    // The detail use case is resolved first and the location use case second, and a new composite
    // use case is built on each call.
    return newInstance(getShoppingListAssistantDetailProvider.get(), updateProductLocationProvider.get());
  }

  public static ShoppingListAssistantDetailUseCase_Factory create(
      Provider<GetShoppingListAssistantDetailUseCase> getShoppingListAssistantDetailProvider,
      Provider<UpdateProductLocationUseCase> updateProductLocationProvider) {
    return new ShoppingListAssistantDetailUseCase_Factory(getShoppingListAssistantDetailProvider, updateProductLocationProvider);
  }

  /**
   * The argument order must match the constructor: the detail use case comes first and the
   * location use case second.
   */
  public static ShoppingListAssistantDetailUseCase newInstance(
      GetShoppingListAssistantDetailUseCase getShoppingListAssistantDetailUseCase,
      UpdateProductLocationUseCase updateProductLocationUseCase) {
    return new ShoppingListAssistantDetailUseCase(getShoppingListAssistantDetailUseCase, updateProductLocationUseCase);
  }
}
