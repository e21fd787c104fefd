/*
 * Builds RegisterUserUseCase from four dependencies: the AuthRepository, the SHA-512 use case, the
 * full-user-data use case and the email-and-password sign-in use case. Each dependency arrives as
 * a Provider and is resolved only when get runs. Because the sign-in use case comes from a
 * Provider, a new RegisterUserUseCase is built on each get.
 */
package com.app.automercado.features.auth.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;
import com.app.automercado.core.domain.usecases.GetFullUserDataUseCase;
import com.app.automercado.core.domain.usecases.utils.GetSHA512UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserUseCase_Factory implements Factory<RegisterUserUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<GetSHA512UseCase> getSHA512Provider;

  private final Provider<GetFullUserDataUseCase> getFullUserDataProvider;

  private final Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider;

  public RegisterUserUseCase_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<GetSHA512UseCase> getSHA512Provider,
      Provider<GetFullUserDataUseCase> getFullUserDataProvider,
      Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSHA512Provider = getSHA512Provider;
    this.getFullUserDataProvider = getFullUserDataProvider;
    this.signInWithEmailAndPasswordProvider = signInWithEmailAndPasswordProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    // Each call resolves all four providers and creates a new RegisterUserUseCase; whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), getSHA512Provider.get(), getFullUserDataProvider.get(), signInWithEmailAndPasswordProvider.get());
  }

  public static RegisterUserUseCase_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<GetSHA512UseCase> getSHA512Provider,
      Provider<GetFullUserDataUseCase> getFullUserDataProvider,
      Provider<SignInWithEmailAndPasswordUseCase> signInWithEmailAndPasswordProvider) {
    return new RegisterUserUseCase_Factory(repositoryProvider, getSHA512Provider, getFullUserDataProvider, signInWithEmailAndPasswordProvider);
  }

  /**
   * Static entry that builds the use case from already-resolved dependencies, with no providers
   * involved; get routes through here, so the constructor call is written once.
   */
  public static RegisterUserUseCase newInstance(AuthRepository repository, GetSHA512UseCase getSHA512UseCase, GetFullUserDataUseCase getFullUserDataUseCase, SignInWithEmailAndPasswordUseCase signInWithEmailAndPasswordUseCase) {
    return new RegisterUserUseCase(repository, getSHA512UseCase, getFullUserDataUseCase, signInWithEmailAndPasswordUseCase);
  }
}
