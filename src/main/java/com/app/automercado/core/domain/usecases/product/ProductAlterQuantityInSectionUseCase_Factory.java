/*
 * Combines an IncreaseProductQuantityUseCase and a DecreaseProductQuantityUseCase into a
 * ProductAlterQuantityInSectionUseCase. The factory keeps a provider for each, resolves both on
 * every get(), and passes them in increase-then-decrease order to the constructor through
 * newInstance.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductAlterQuantityInSectionUseCase_Factory implements Factory<ProductAlterQuantityInSectionUseCase> {
  private final Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider;

  private final Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider;

  public ProductAlterQuantityInSectionUseCase_Factory(
      Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider,
      Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider) {
    this.increaseQuantityProvider = increaseQuantityProvider;
    this.decreaseQuantityProvider = decreaseQuantityProvider;
  }

  @Override
  public ProductAlterQuantityInSectionUseCase get() {
    // The increase provider is resolved before the decrease provider; if either get() throws, no
    // use case is built.
    return newInstance(increaseQuantityProvider.get(), decreaseQuantityProvider.get());
  }

  public static ProductAlterQuantityInSectionUseCase_Factory create(
      Provider<IncreaseProductQuantityUseCase> increaseQuantityProvider,
      Provider<DecreaseProductQuantityUseCase> decreaseQuantityProvider) {
    return new ProductAlterQuantityInSectionUseCase_Factory(increaseQuantityProvider, decreaseQuantityProvider);
  }

  /**
   * The direct path for callers that already hold both use cases, bypassing the providers.
   */
  public static ProductAlterQuantityInSectionUseCase newInstance(
      IncreaseProductQuantityUseCase increaseProductQuantityUseCase,
      DecreaseProductQuantityUseCase decreaseProductQuantityUseCase) {
    return new ProductAlterQuantityInSectionUseCase(increaseProductQuantityUseCase, decreaseProductQuantityUseCase);
  }
}
