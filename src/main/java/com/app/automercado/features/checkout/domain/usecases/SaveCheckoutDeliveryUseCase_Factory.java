/*
 * Builds SaveCheckoutDeliveryUseCase objects for Dagger. Each get() call draws a
 * CheckoutRepository from the stored Provider and passes it to the use case constructor.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCheckoutDeliveryUseCase_Factory implements Factory<SaveCheckoutDeliveryUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public SaveCheckoutDeliveryUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCheckoutDeliveryUseCase get() {
    // The repository is looked up here rather than in the constructor, so the provider is queried
    // only when a use case is requested. Each call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static SaveCheckoutDeliveryUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new SaveCheckoutDeliveryUseCase_Factory(repositoryProvider);
  }

  public static SaveCheckoutDeliveryUseCase newInstance(CheckoutRepository repository) {
    return new SaveCheckoutDeliveryUseCase(repository);
  }
}
