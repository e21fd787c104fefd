/*
 * Supplies GetCheckoutDetailUseCase objects to Dagger, resolving a CheckoutRepository from the
 * stored Provider only when get() runs.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCheckoutDetailUseCase_Factory implements Factory<GetCheckoutDetailUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public GetCheckoutDetailUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCheckoutDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCheckoutDetailUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new GetCheckoutDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that get() also uses. When called from get(), a failure in the use
   * case constructor surfaces here after the repository has already been resolved.
   */
  public static GetCheckoutDetailUseCase newInstance(CheckoutRepository repository) {
    return new GetCheckoutDetailUseCase(repository);
  }
}
