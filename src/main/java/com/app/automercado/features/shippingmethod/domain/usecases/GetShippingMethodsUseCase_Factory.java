/*
 * Builds GetShippingMethodsUseCase from a single ShippingMethodRepository provider. The provider
 * is stored once, and each get() resolves it and calls newInstance. create() and the public
 * constructor are equivalent ways to obtain a factory.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.ShippingMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShippingMethodsUseCase_Factory implements Factory<GetShippingMethodsUseCase> {
  private final Provider<ShippingMethodRepository> repositoryProvider;

  public GetShippingMethodsUseCase_Factory(Provider<ShippingMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShippingMethodsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetShippingMethodsUseCase_Factory create(
      Provider<ShippingMethodRepository> repositoryProvider) {
    return new GetShippingMethodsUseCase_Factory(repositoryProvider);
  }

  public static GetShippingMethodsUseCase newInstance(ShippingMethodRepository repository) {
    // Each call yields a separate use case.
    return new GetShippingMethodsUseCase(repository);
  }
}
