/*
 * Builds UpdateBagQuantityUseCase objects for Dagger. Each get() call resolves a CartRepository
 * from the stored Provider and hands it to the constructor through newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBagQuantityUseCase_Factory implements Factory<UpdateBagQuantityUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public UpdateBagQuantityUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBagQuantityUseCase get() {
    // The repository is fetched on every call rather than cached in this factory. Each request
    // gets a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBagQuantityUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new UpdateBagQuantityUseCase_Factory(repositoryProvider);
  }

  public static UpdateBagQuantityUseCase newInstance(CartRepository repository) {
    return new UpdateBagQuantityUseCase(repository);
  }
}
