/*
 * Creates SetAuthTokenUseCase objects tied to a PreferencesRepository. get() asks the stored
 * provider for the repository and passes it to newInstance, so each call returns a newly
 * constructed use case.
 */
package com.app.automercado.core.domain.usecases.preferences;

import com.app.automercado.core.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAuthTokenUseCase_Factory implements Factory<SetAuthTokenUseCase> {
  private final Provider<PreferencesRepository> repositoryProvider;

  public SetAuthTokenUseCase_Factory(Provider<PreferencesRepository> repositoryProvider) {
    // There is no null check: a null provider is accepted here and only fails once get() is
    // called.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAuthTokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetAuthTokenUseCase_Factory create(
      Provider<PreferencesRepository> repositoryProvider) {
    return new SetAuthTokenUseCase_Factory(repositoryProvider);
  }

  public static SetAuthTokenUseCase newInstance(PreferencesRepository repository) {
    return new SetAuthTokenUseCase(repository);
  }
}
