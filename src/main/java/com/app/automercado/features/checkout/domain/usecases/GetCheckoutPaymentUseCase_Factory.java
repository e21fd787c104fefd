/*
 * Supplies GetCheckoutPaymentUseCase objects to Dagger. create() and the public constructor both
 * just store the repository Provider, and get() turns it into a use case via newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final class with a single final field, so the Provider it wraps cannot change after
 * construction.
 */
public final class GetCheckoutPaymentUseCase_Factory implements Factory<GetCheckoutPaymentUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public GetCheckoutPaymentUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCheckoutPaymentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCheckoutPaymentUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new GetCheckoutPaymentUseCase_Factory(repositoryProvider);
  }

  public static GetCheckoutPaymentUseCase newInstance(CheckoutRepository repository) {
    return new GetCheckoutPaymentUseCase(repository);
  }
}
