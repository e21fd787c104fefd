/*
 * Creates ProductIncreaseQuantityInSectionUseCase objects around an IncreaseProductQuantityUseCase
 * dependency. The dependency is drawn from a stored provider on each get() and handed to the
 * constructor by newInstance, so each call returns a separate instance.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductIncreaseQuantityInSectionUseCase_Factory implements Factory<ProductIncreaseQuantityInSectionUseCase> {
  private final Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider;

  public ProductIncreaseQuantityInSectionUseCase_Factory(
      Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider) {
    this.increaseQuantityProvider = increaseQuantityProvider;
  }

  @Override
  public ProductIncreaseQuantityInSectionUseCase get() {
    return newInstance(increaseQuantityProvider.get());
  }

  public static ProductIncreaseQuantityInSectionUseCase_Factory create(
      Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider) {
    // Returns a new factory on each call; the provider is kept, not resolved, until get() runs.
    return new ProductIncreaseQuantityInSectionUseCase_Factory(increaseQuantityProvider);
  }

  public static ProductIncreaseQuantityInSectionUseCase newInstance(
      IncreaseProductQuantityUseCase increaseProductQuantityUseCase) {
    return new ProductIncreaseQuantityInSectionUseCase(increaseProductQuantityUseCase);
  }
}
