/*
 * Creates GetCurrentPaymentMethodUseCase objects from a PaymentMethodRepository: create() wraps a
 * provider in a factory, and each get() resolves that provider and delegates construction to
 * newInstance.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentPaymentMethodUseCase_Factory implements Factory<GetCurrentPaymentMethodUseCase> {
  // Held rather than resolved at construction, so the repository is looked up only when get()
  // runs, not when the factory is built.
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public GetCurrentPaymentMethodUseCase_Factory(
      Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentPaymentMethodUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentPaymentMethodUseCase_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new GetCurrentPaymentMethodUseCase_Factory(repositoryProvider);
  }

  public static GetCurrentPaymentMethodUseCase newInstance(PaymentMethodRepository repository) {
    return new GetCurrentPaymentMethodUseCase(repository);
  }
}
