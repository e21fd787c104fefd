/*
 * Creates ProductDecreaseQuantityInSectionUseCase objects that wrap a
 * DecreaseProductQuantityUseCase. The factory stores a provider for that dependency, and every
 * get() resolves it and constructs a new wrapper through newInstance.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDecreaseQuantityInSectionUseCase_Factory implements Factory<ProductDecreaseQuantityInSectionUseCase> {
  private final Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider;

  public ProductDecreaseQuantityInSectionUseCase_Factory(
      Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider) {
    this.decreaseQuantityProvider = decreaseQuantityProvider;
  }

  @Override
  public ProductDecreaseQuantityInSectionUseCase get() {
    // The dependency is requested anew on each call, so whether two results share one
    // DecreaseProductQuantityUseCase depends on the provider passed to create().
    return newInstance(decreaseQuantityProvider.get());
  }

  public static ProductDecreaseQuantityInSectionUseCase_Factory create(
      Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider) {
    return new ProductDecreaseQuantityInSectionUseCase_Factory(decreaseQuantityProvider);
  }

  public static ProductDecreaseQuantityInSectionUseCase newInstance(
      DecreaseProductQuantityUseCase decreaseProductQuantityUseCase) {
    return new ProductDecreaseQuantityInSectionUseCase(decreaseProductQuantityUseCase);
  }
}
