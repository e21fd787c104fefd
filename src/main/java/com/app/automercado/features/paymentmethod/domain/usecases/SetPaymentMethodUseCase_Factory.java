/*
 * Supplies SetPaymentMethodUseCase objects to Dagger: get() pulls a repository from the stored
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPaymentMethodUseCase_Factory implements Factory<SetPaymentMethodUseCase> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public SetPaymentMethodUseCase_Factory(Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPaymentMethodUseCase get() {
    // Builds a new use case on each call; whether the repository is shared across calls depends on
    // how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static SetPaymentMethodUseCase_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new SetPaymentMethodUseCase_Factory(repositoryProvider);
  }

  public static SetPaymentMethodUseCase newInstance(PaymentMethodRepository repository) {
    return new SetPaymentMethodUseCase(repository);
  }
}
