/*
 * Produces SendValidationCodeUseCase instances wired to an AuthRepository; the repository is read
 * from its Provider at each get, and each call returns a new use case.
 */
package com.app.automercado.features.auth.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendValidationCodeUseCase_Factory implements Factory<SendValidationCodeUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public SendValidationCodeUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendValidationCodeUseCase get() {
    // Resolving the provider here, not in the constructor, defers fetching the repository until an
    // instance is requested.
    return newInstance(repositoryProvider.get());
  }

  public static SendValidationCodeUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new SendValidationCodeUseCase_Factory(repositoryProvider);
  }

  public static SendValidationCodeUseCase newInstance(AuthRepository repository) {
    return new SendValidationCodeUseCase(repository);
  }
}
