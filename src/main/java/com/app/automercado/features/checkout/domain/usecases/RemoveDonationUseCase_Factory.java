/*
 * Builds RemoveDonationUseCase objects for Dagger. Each get() call fetches a CheckoutRepository
 * from the stored Provider and hands it to the constructor through newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDonationUseCase_Factory implements Factory<RemoveDonationUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public RemoveDonationUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveDonationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveDonationUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new RemoveDonationUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, without going
   * through a provider.
   */
  public static RemoveDonationUseCase newInstance(CheckoutRepository repository) {
    return new RemoveDonationUseCase(repository);
  }
}
