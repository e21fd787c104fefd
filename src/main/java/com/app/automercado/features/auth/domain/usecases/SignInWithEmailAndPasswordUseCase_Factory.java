/*
 * Supplies SignInWithEmailAndPasswordUseCase built from an AuthRepository, the SHA-512 use case
 * and the full-user-data use case. The three arrive as Providers, are resolved together at each
 * get, and go to newInstance, which calls the constructor. RegisterUserUseCase_Factory takes this
 * use case as one of its own dependencies.
 */
package com.app.automercado.features.auth.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;
import com.app.automercado.core.domain.usecases.GetFullUserDataUseCase;
import com.app.automercado.core.domain.usecases.utils.GetSHA512UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithEmailAndPasswordUseCase_Factory implements Factory<SignInWithEmailAndPasswordUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<GetSHA512UseCase> getSHA512Provider;

  private final Provider<GetFullUserDataUseCase> getFullUserDataProvider;

  public SignInWithEmailAndPasswordUseCase_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<GetSHA512UseCase> getSHA512Provider,
      Provider<GetFullUserDataUseCase> getFullUserDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSHA512Provider = getSHA512Provider;
    this.getFullUserDataProvider = getFullUserDataProvider;
  }

  @Override
  public SignInWithEmailAndPasswordUseCase get() {
    // Resolves the three providers and returns a new use case on every call; sharing of the
    // dependencies depends on the providers' scoping.
    return newInstance(repositoryProvider.get(), getSHA512Provider.get(), getFullUserDataProvider.get());
  }

  public static SignInWithEmailAndPasswordUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<GetSHA512UseCase> getSHA512Provider,
      Provider<GetFullUserDataUseCase> getFullUserDataProvider) {
    return new SignInWithEmailAndPasswordUseCase_Factory(repositoryProvider, getSHA512Provider, getFullUserDataProvider);
  }

  /**
   * Constructs the use case from already-resolved dependencies in constructor order: repository,
   * hashing use case, user-data use case.
   */
  public static SignInWithEmailAndPasswordUseCase newInstance(AuthRepository repository,
      GetSHA512UseCase getSHA512UseCase, GetFullUserDataUseCase getFullUserDataUseCase) {
    return new SignInWithEmailAndPasswordUseCase(repository, getSHA512UseCase, getFullUserDataUseCase);
  }
}
