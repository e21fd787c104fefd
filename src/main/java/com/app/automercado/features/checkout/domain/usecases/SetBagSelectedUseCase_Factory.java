/*
 * Builds SetBagSelectedUseCase objects for Dagger. Each get() call takes a CartRepository from its
 * Provider and passes it to the use case constructor through newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetBagSelectedUseCase_Factory implements Factory<SetBagSelectedUseCase> {
  /**
   * Held until get(), so the repository is resolved when a use case is requested, not when the
   * factory is built.
   */
  private final Provider<CartRepository> repositoryProvider;

  public SetBagSelectedUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetBagSelectedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetBagSelectedUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new SetBagSelectedUseCase_Factory(repositoryProvider);
  }

  public static SetBagSelectedUseCase newInstance(CartRepository repository) {
    return new SetBagSelectedUseCase(repository);
  }
}
