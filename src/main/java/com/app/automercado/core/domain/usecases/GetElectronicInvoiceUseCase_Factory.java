/*
 * Supplies GetElectronicInvoiceUseCase objects wired to a UserRepository, resolving the repository
 * provider inside get() and constructing through newInstance, so direct callers and the injector
 * share one construction path.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetElectronicInvoiceUseCase_Factory implements Factory<GetElectronicInvoiceUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public GetElectronicInvoiceUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetElectronicInvoiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Returns a new factory on every call; unlike the no-argument use case factories, nothing here
  // is kept as a single shared instance.
  public static GetElectronicInvoiceUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new GetElectronicInvoiceUseCase_Factory(repositoryProvider);
  }

  public static GetElectronicInvoiceUseCase newInstance(UserRepository repository) {
    return new GetElectronicInvoiceUseCase(repository);
  }
}
