/*
 * Builds an UpdateProductLocationUseCase whose single dependency, a
 * SetShoppingListAssistantProductSelected, is fetched from its provider on each get() call and
 * passed to the constructor through newInstance.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProductLocationUseCase_Factory implements Factory<UpdateProductLocationUseCase> {
  private final Provider<SetShoppingListAssistantProductSelected> setProductSelectedProvider;

  public UpdateProductLocationUseCase_Factory(
      Provider<SetShoppingListAssistantProductSelected> setProductSelectedProvider) {
    this.setProductSelectedProvider = setProductSelectedProvider;
  }

  /**
   * Asks the provider afresh on every call, so the factory itself caches nothing between calls.
   */
  @Override
  public UpdateProductLocationUseCase get() {
    return newInstance(setProductSelectedProvider.get());
  }

  public static UpdateProductLocationUseCase_Factory create(
      Provider<SetShoppingListAssistantProductSelected> setProductSelectedProvider) {
    return new UpdateProductLocationUseCase_Factory(setProductSelectedProvider);
  }

  /**
   * Skips the provider and wraps a dependency that has already been built.
   */
  public static UpdateProductLocationUseCase newInstance(
      SetShoppingListAssistantProductSelected setProductSelected) {
    return new UpdateProductLocationUseCase(setProductSelected);
  }
}
