/*
 * Builds GetEcologicInvoiceStatusUseCase objects around a UserRepository taken from the stored
 * provider; create() and the public constructor both yield a factory, and get() routes through
 * newInstance for the actual construction.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEcologicInvoiceStatusUseCase_Factory implements Factory<GetEcologicInvoiceStatusUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetEcologicInvoiceStatusUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEcologicInvoiceStatusUseCase get() {
    // A fresh use case is built per call; the factory itself holds only the provider and no other
    // state.
    return newInstance(repositoryProvider.get());
  }

  public static GetEcologicInvoiceStatusUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetEcologicInvoiceStatusUseCase_Factory(repositoryProvider);
  }

  public static GetEcologicInvoiceStatusUseCase newInstance(UserRepository repository) {
    return new GetEcologicInvoiceStatusUseCase(repository);
  }
}
