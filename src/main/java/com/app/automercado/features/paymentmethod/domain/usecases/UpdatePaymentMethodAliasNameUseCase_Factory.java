/*
 * Supplies UpdatePaymentMethodAliasNameUseCase objects to Dagger: get() asks the stored provider
 * for a PaymentMethodRepository and hands it to newInstance, which calls the use case's
 * constructor.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePaymentMethodAliasNameUseCase_Factory implements Factory<UpdatePaymentMethodAliasNameUseCase> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public UpdatePaymentMethodAliasNameUseCase_Factory(
      Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePaymentMethodAliasNameUseCase get() {
    // The provider is read at every call, not when the factory is built, so each call gets a new
    // use case holding whatever repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePaymentMethodAliasNameUseCase_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new UpdatePaymentMethodAliasNameUseCase_Factory(repositoryProvider);
  }

  public static UpdatePaymentMethodAliasNameUseCase newInstance(PaymentMethodRepository repository) {
    return new UpdatePaymentMethodAliasNameUseCase(repository);
  }
}
