/*
 * Builds ValidateIdentityUseCase around an AuthRepository fetched from its Provider, producing a
 * new use case at each get call.
 */
package com.app.automercado.features.auth.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateIdentityUseCase_Factory implements Factory<ValidateIdentityUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public ValidateIdentityUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateIdentityUseCase get() {
    // The repository is taken from the provider only now, so creating the factory does not resolve
    // it.
    return newInstance(repositoryProvider.get());
  }

  public static ValidateIdentityUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new ValidateIdentityUseCase_Factory(repositoryProvider);
  }

  public static ValidateIdentityUseCase newInstance(AuthRepository repository) {
    return new ValidateIdentityUseCase(repository);
  }
}
