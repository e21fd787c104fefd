/*
 * Produces DeletePaymentMethodUseCase objects from a PaymentMethodRepository provider. The get
 * method fetches the repository lazily and delegates to newInstance. The create method builds a
 * factory for a given provider, and newInstance accepts an existing repository.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePaymentMethodUseCase_Factory implements Factory<DeletePaymentMethodUseCase> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public DeletePaymentMethodUseCase_Factory(
      Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePaymentMethodUseCase get() {
    // Each call yields a separate use case; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DeletePaymentMethodUseCase_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new DeletePaymentMethodUseCase_Factory(repositoryProvider);
  }

  public static DeletePaymentMethodUseCase newInstance(PaymentMethodRepository repository) {
    return new DeletePaymentMethodUseCase(repository);
  }
}
