/*
 * Produces ConfirmCardSelectedUseCase objects backed by a PaymentMethodRepository provider. The
 * get method resolves the repository at call time and passes it to newInstance. The static create
 * method wraps a provider in a new factory, and newInstance lets callers supply a repository
 * directly.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import com.app.automercado.core.domain.repositories.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmCardSelectedUseCase_Factory implements Factory<ConfirmCardSelectedUseCase> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public ConfirmCardSelectedUseCase_Factory(
      Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmCardSelectedUseCase get() {
    // No result is cached, so every call creates a new use case around the repository the provider
    // returns then.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmCardSelectedUseCase_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new ConfirmCardSelectedUseCase_Factory(repositoryProvider);
  }

  public static ConfirmCardSelectedUseCase newInstance(PaymentMethodRepository repository) {
    return new ConfirmCardSelectedUseCase(repository);
  }
}
