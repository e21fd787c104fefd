/*
 * Builds GetPickUpStoreUseCase objects for Dagger. Each get() call takes a GetStoresUseCase from
 * the held Provider and passes it to the use case constructor through newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.core.domain.usecases.config.GetStoresUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickUpStoreUseCase_Factory implements Factory<GetPickUpStoreUseCase> {
  private final Provider<GetStoresUseCase> getStoresUseCaseProvider;

  public GetPickUpStoreUseCase_Factory(Provider<GetStoresUseCase> getStoresUseCaseProvider) {
    this.getStoresUseCaseProvider = getStoresUseCaseProvider;
  }

  @Override
  public GetPickUpStoreUseCase get() {
    // The provider is asked again on every call, so a new use case is built each time.
    return newInstance(getStoresUseCaseProvider.get());
  }

  public static GetPickUpStoreUseCase_Factory create(
      Provider<GetStoresUseCase> getStoresUseCaseProvider) {
    return new GetPickUpStoreUseCase_Factory(getStoresUseCaseProvider);
  }

  public static GetPickUpStoreUseCase newInstance(GetStoresUseCase getStoresUseCase) {
    return new GetPickUpStoreUseCase(getStoresUseCase);
  }
}
