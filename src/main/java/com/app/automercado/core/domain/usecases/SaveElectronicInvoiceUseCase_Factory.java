/*
 * Creates SaveElectronicInvoiceUseCase objects that depend on a UserRepository; create() wraps the
 * provider in a new factory, and get() resolves it and calls newInstance, which constructs the use
 * case.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveElectronicInvoiceUseCase_Factory implements Factory<SaveElectronicInvoiceUseCase> {
  private final Provider<UserRepository> repositoryProvider;

  public SaveElectronicInvoiceUseCase_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveElectronicInvoiceUseCase get() {
    // A new use case is built per call; whether successive calls share one UserRepository depends
    // only on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SaveElectronicInvoiceUseCase_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new SaveElectronicInvoiceUseCase_Factory(repositoryProvider);
  }

  public static SaveElectronicInvoiceUseCase newInstance(UserRepository repository) {
    return new SaveElectronicInvoiceUseCase(repository);
  }
}
