/*
 * Supplies AddDonationUseCase objects to Dagger from a Provider of CheckoutRepository; each get()
 * resolves the repository at that moment and hands it to newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDonationUseCase_Factory implements Factory<AddDonationUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public AddDonationUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddDonationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the given provider without calling it, so no repository is
   * resolved until get() runs.
   */
  public static AddDonationUseCase_Factory create(Provider<CheckoutRepository> repositoryProvider) {
    return new AddDonationUseCase_Factory(repositoryProvider);
  }

  public static AddDonationUseCase newInstance(CheckoutRepository repository) {
    return new AddDonationUseCase(repository);
  }
}
