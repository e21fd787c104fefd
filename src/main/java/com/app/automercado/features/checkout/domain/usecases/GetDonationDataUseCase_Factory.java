/*
 * Supplies GetDonationDataUseCase objects to Dagger from a stored Provider of CheckoutRepository,
 * building a new use case on each get().
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDonationDataUseCase_Factory implements Factory<GetDonationDataUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public GetDonationDataUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDonationDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the Provider passed in; nothing is cached at this
   * level.
   */
  public static GetDonationDataUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new GetDonationDataUseCase_Factory(repositoryProvider);
  }

  public static GetDonationDataUseCase newInstance(CheckoutRepository repository) {
    return new GetDonationDataUseCase(repository);
  }
}
