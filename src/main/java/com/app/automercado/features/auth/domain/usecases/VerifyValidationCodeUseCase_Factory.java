/*
 * Supplies VerifyValidationCodeUseCase instances backed by an AuthRepository that is resolved
 * through a Provider at each get call.
 */
package com.app.automercado.features.auth.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyValidationCodeUseCase_Factory implements Factory<VerifyValidationCodeUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public VerifyValidationCodeUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyValidationCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerifyValidationCodeUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new VerifyValidationCodeUseCase_Factory(repositoryProvider);
  }

  public static VerifyValidationCodeUseCase newInstance(AuthRepository repository) {
    // Builds the use case straight from a repository, with no provider; get uses this same path.
    return new VerifyValidationCodeUseCase(repository);
  }
}
