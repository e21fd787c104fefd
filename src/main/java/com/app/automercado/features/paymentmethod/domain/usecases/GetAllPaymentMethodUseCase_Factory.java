/*
 * Produces GetAllPaymentMethodUseCase objects from a PaymentMethodRepository provider. The get
 * method resolves the repository at call time and hands it to newInstance. The create method wraps
 * a provider, and newInstance works from a repository the caller already holds.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllPaymentMethodUseCase_Factory implements Factory<GetAllPaymentMethodUseCase> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public GetAllPaymentMethodUseCase_Factory(
      Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllPaymentMethodUseCase get() {
    // Nothing is memoized, so repeated calls return distinct use cases over the provider's current
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllPaymentMethodUseCase_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new GetAllPaymentMethodUseCase_Factory(repositoryProvider);
  }

  public static GetAllPaymentMethodUseCase newInstance(PaymentMethodRepository repository) {
    return new GetAllPaymentMethodUseCase(repository);
  }
}
