/*
 * Creates SignInAnonymouslyUseCase from an AuthRepository and a GetFullUserDataUseCase, both held
 * as Providers. Neither dependency is resolved until get runs, and each get call builds a new use
 * case.
 */
package com.app.automercado.features.auth.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;
import com.app.automercado.core.domain.usecases.GetFullUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInAnonymouslyUseCase_Factory implements Factory<SignInAnonymouslyUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<GetFullUserDataUseCase> getFullUserDataProvider;

  public SignInAnonymouslyUseCase_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<GetFullUserDataUseCase> getFullUserDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFullUserDataProvider = getFullUserDataProvider;
  }

  @Override
  public SignInAnonymouslyUseCase get() {
    // Both providers are queried on each call, in the same order as the constructor parameters,
    // and the results go straight into newInstance.
    return newInstance(repositoryProvider.get(), getFullUserDataProvider.get());
  }

  public static SignInAnonymouslyUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider,
      Provider<GetFullUserDataUseCase> getFullUserDataProvider) {
    return new SignInAnonymouslyUseCase_Factory(repositoryProvider, getFullUserDataProvider);
  }

  /**
   * Static builder taking both dependencies directly, used by get and callable without a factory
   * instance.
   */
  public static SignInAnonymouslyUseCase newInstance(AuthRepository repository,
      GetFullUserDataUseCase getFullUserDataUseCase) {
    return new SignInAnonymouslyUseCase(repository, getFullUserDataUseCase);
  }
}
