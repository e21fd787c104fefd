/*
 * Builds UseUserPointsUseCase objects for Dagger. Each get() call obtains a CheckoutRepository
 * from the held Provider and passes it to the use case constructor.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseUserPointsUseCase_Factory implements Factory<UseUserPointsUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public UseUserPointsUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UseUserPointsUseCase get() {
    // The provider is queried at request time, and every call produces a separate use case
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static UseUserPointsUseCase_Factory create(Provider<CheckoutRepository> repositoryProvider) {
    return new UseUserPointsUseCase_Factory(repositoryProvider);
  }

  public static UseUserPointsUseCase newInstance(CheckoutRepository repository) {
    return new UseUserPointsUseCase(repository);
  }
}
