/*
 * Produces SavePaymentMethodUseCase objects from a PaymentMethodRepository provider. The get
 * method looks up the repository when called and passes it to newInstance. The create method
 * builds a factory around a provider, and newInstance takes a repository directly.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePaymentMethodUseCase_Factory implements Factory<SavePaymentMethodUseCase> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public SavePaymentMethodUseCase_Factory(Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePaymentMethodUseCase get() {
    // Every call constructs a new use case around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static SavePaymentMethodUseCase_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new SavePaymentMethodUseCase_Factory(repositoryProvider);
  }

  public static SavePaymentMethodUseCase newInstance(PaymentMethodRepository repository) {
    return new SavePaymentMethodUseCase(repository);
  }
}
