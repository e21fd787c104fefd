/*
 * Supplies ConfirmCheckoutUseCase objects to Dagger by pairing a stored Provider of
 * CheckoutRepository with a constructor call made in newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmCheckoutUseCase_Factory implements Factory<ConfirmCheckoutUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public ConfirmCheckoutUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmCheckoutUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmCheckoutUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new ConfirmCheckoutUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a Provider when the repository is already resolved; it builds a new use case on
   * every call.
   */
  public static ConfirmCheckoutUseCase newInstance(CheckoutRepository repository) {
    return new ConfirmCheckoutUseCase(repository);
  }
}
