/*
 * Builds ShippingMethodCoverageViewModel instances for Dagger from a provider of
 * GetSessionDataUseCase. create stores the provider without resolving it. Each get() asks the
 * provider for the use case and passes it to newInstance, so every call returns a new view model.
 */
package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingMethodCoverageViewModel_Factory implements Factory<ShippingMethodCoverageViewModel> {
  private final Provider<GetSessionDataUseCase> getSessionDataUseCaseProvider;

  public ShippingMethodCoverageViewModel_Factory(
      Provider<GetSessionDataUseCase> getSessionDataUseCaseProvider) {
    this.getSessionDataUseCaseProvider = getSessionDataUseCaseProvider;
  }

  @Override
  public ShippingMethodCoverageViewModel get() {
    // The use case is resolved at call time, not when the factory is built. Whether view models
    // share one use case depends on the provider's binding, not on this factory.
    return newInstance(getSessionDataUseCaseProvider.get());
  }

  public static ShippingMethodCoverageViewModel_Factory create(
      Provider<GetSessionDataUseCase> getSessionDataUseCaseProvider) {
    return new ShippingMethodCoverageViewModel_Factory(getSessionDataUseCaseProvider);
  }

  /**
   * Static path that calls the constructor directly with a use case that has already been
   * resolved, with no provider involved.
   */
  public static ShippingMethodCoverageViewModel newInstance(
      GetSessionDataUseCase getSessionDataUseCase) {
    return new ShippingMethodCoverageViewModel(getSessionDataUseCase);
  }
}
