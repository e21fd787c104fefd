/*
 * Builds GetPublicShippingMethodsUseCase around a ShippingMethodRepository. The provider is kept
 * from construction and read again on each get(), so every use case receives the repository the
 * binding supplies at that moment. newInstance builds one directly from a repository.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.ShippingMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPublicShippingMethodsUseCase_Factory implements Factory<GetPublicShippingMethodsUseCase> {
  private final Provider<ShippingMethodRepository> repositoryProvider;

  public GetPublicShippingMethodsUseCase_Factory(
      Provider<ShippingMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPublicShippingMethodsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPublicShippingMethodsUseCase_Factory create(
      Provider<ShippingMethodRepository> repositoryProvider) {
    return new GetPublicShippingMethodsUseCase_Factory(repositoryProvider);
  }

  public static GetPublicShippingMethodsUseCase newInstance(ShippingMethodRepository repository) {
    // The repository is passed through as given.
    return new GetPublicShippingMethodsUseCase(repository);
  }
}
