/*
 * Builds SetEcologicInvoiceStatusUseCase objects around a UserRepository, the same repository type
 * used by GetEcologicInvoiceStatusUseCase_Factory; get() resolves the stored provider and passes
 * the result to newInstance.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetEcologicInvoiceStatusUseCase_Factory implements Factory<SetEcologicInvoiceStatusUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public SetEcologicInvoiceStatusUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetEcologicInvoiceStatusUseCase get() {
    // There is no null check or caching here: each call resolves the provider anew and passes its
    // result, null included, to the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static SetEcologicInvoiceStatusUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new SetEcologicInvoiceStatusUseCase_Factory(repositoryProvider);
  }

  public static SetEcologicInvoiceStatusUseCase newInstance(UserRepository repository) {
    return new SetEcologicInvoiceStatusUseCase(repository);
  }
}
