/*
 * Supplies AlterDonationQuantityUseCase objects to Dagger; the repository Provider is stored at
 * construction and only queried inside get().
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlterDonationQuantityUseCase_Factory implements Factory<AlterDonationQuantityUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public AlterDonationQuantityUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks repositoryProvider for a repository and builds a new use case with it through
   * newInstance, so two calls give two distinct use case objects.
   */
  @Override
  public AlterDonationQuantityUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AlterDonationQuantityUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new AlterDonationQuantityUseCase_Factory(repositoryProvider);
  }

  public static AlterDonationQuantityUseCase newInstance(CheckoutRepository repository) {
    return new AlterDonationQuantityUseCase(repository);
  }
}
