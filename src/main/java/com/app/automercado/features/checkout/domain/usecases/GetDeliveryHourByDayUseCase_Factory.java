/*
 * Supplies GetDeliveryHourByDayUseCase objects to Dagger, deferring the CheckoutRepository lookup
 * from construction to each get() call.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryHourByDayUseCase_Factory implements Factory<GetDeliveryHourByDayUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public GetDeliveryHourByDayUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeliveryHourByDayUseCase get() {
    // If repositoryProvider.get() throws, the exception passes straight out and no use case is
    // created; otherwise the returned repository goes to newInstance, which builds a new use case
    // around it.
    return newInstance(repositoryProvider.get());
  }

  public static GetDeliveryHourByDayUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new GetDeliveryHourByDayUseCase_Factory(repositoryProvider);
  }

  public static GetDeliveryHourByDayUseCase newInstance(CheckoutRepository repository) {
    return new GetDeliveryHourByDayUseCase(repository);
  }
}
