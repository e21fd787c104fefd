/*
 * Builds GetShippingMethodStoresUseCase, whose only dependency is the ShippingMethodRepository.
 * get() resolves the stored provider on every call and constructs a new use case. create() returns
 * a new factory each time, and newInstance skips the provider.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.ShippingMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShippingMethodStoresUseCase_Factory implements Factory<GetShippingMethodStoresUseCase> {
  private final Provider<ShippingMethodRepository> repositoryProvider;

  public GetShippingMethodStoresUseCase_Factory(
      Provider<ShippingMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShippingMethodStoresUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetShippingMethodStoresUseCase_Factory create(
      Provider<ShippingMethodRepository> repositoryProvider) {
    return new GetShippingMethodStoresUseCase_Factory(repositoryProvider);
  }

  public static GetShippingMethodStoresUseCase newInstance(ShippingMethodRepository repository) {
    // No adaptation happens between the repository and the constructor.
    return new GetShippingMethodStoresUseCase(repository);
  }
}
