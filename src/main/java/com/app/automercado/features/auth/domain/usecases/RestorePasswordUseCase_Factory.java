/*
 * Builds RestorePasswordUseCase from an AuthRepository resolved through a Provider, creating a new
 * use case at each get call.
 */
package com.app.automercado.features.auth.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordUseCase_Factory implements Factory<RestorePasswordUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public RestorePasswordUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RestorePasswordUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RestorePasswordUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new RestorePasswordUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, bypassing providers.
   */
  public static RestorePasswordUseCase newInstance(AuthRepository repository) {
    return new RestorePasswordUseCase(repository);
  }
}
