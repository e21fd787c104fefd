/*
 * Builds SaveShippingMethodUseCase around a ShippingMethodRepository. The provider passed in is
 * kept and resolved on every get(), so repository scoping is decided by the binding, not here.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.ShippingMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveShippingMethodUseCase_Factory implements Factory<SaveShippingMethodUseCase> {
  private final Provider<ShippingMethodRepository> repositoryProvider;

  public SaveShippingMethodUseCase_Factory(
      Provider<ShippingMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveShippingMethodUseCase get() {
    // A new use case is built on every call.
    return newInstance(repositoryProvider.get());
  }

  public static SaveShippingMethodUseCase_Factory create(
      Provider<ShippingMethodRepository> repositoryProvider) {
    return new SaveShippingMethodUseCase_Factory(repositoryProvider);
  }

  public static SaveShippingMethodUseCase newInstance(ShippingMethodRepository repository) {
    // Passes the repository to the constructor unchanged.
    return new SaveShippingMethodUseCase(repository);
  }
}
