/*
 * Builds HomeViewModel instances for Dagger. The factory holds one provider for each constructor
 * argument. Each get call reads from every provider and passes the results to the constructor in a
 * fixed order: home use case, product use case, then session-data use case. The static create
 * method wraps providers into a new factory, while newInstance skips providers entirely.
 */
package com.app.automercado.features.home.ui;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.product.ProductUseCase;
import com.app.automercado.features.home.domain.usecases.HomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeUseCase> useCaseProvider;

  private final Provider<ProductUseCase> productUseCaseProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  public HomeViewModel_Factory(Provider<HomeUseCase> useCaseProvider,
      Provider<ProductUseCase> productUseCaseProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider) {
    this.useCaseProvider = useCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.getSessionDataProvider = getSessionDataProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call queries all three providers again, so whether two view models share a use case
    // depends on how those providers are scoped.
    return newInstance(useCaseProvider.get(), productUseCaseProvider.get(), getSessionDataProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeUseCase> useCaseProvider,
      Provider<ProductUseCase> productUseCaseProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider) {
    return new HomeViewModel_Factory(useCaseProvider, productUseCaseProvider, getSessionDataProvider);
  }

  /**
   * Callers must pass fully built dependencies in the constructor's order, because no provider
   * lookup happens on this path.
   */
  public static HomeViewModel newInstance(HomeUseCase useCase, ProductUseCase productUseCase,
      GetSessionDataUseCase getSessionData) {
    return new HomeViewModel(useCase, productUseCase, getSessionData);
  }
}
