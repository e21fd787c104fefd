/*
 * Supplies GetCheckoutDeliveryUseCase objects to Dagger; its only state is the final repository
 * Provider fixed at construction.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckoutDeliveryUseCase_Factory implements Factory<GetCheckoutDeliveryUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public GetCheckoutDeliveryUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository on every call rather than once. Whether callers share one repository
   * therefore depends on how that Provider is bound, but the use case itself is always newly
   * built.
   */
  @Override
  public GetCheckoutDeliveryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCheckoutDeliveryUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new GetCheckoutDeliveryUseCase_Factory(repositoryProvider);
  }

  public static GetCheckoutDeliveryUseCase newInstance(CheckoutRepository repository) {
    return new GetCheckoutDeliveryUseCase(repository);
  }
}
