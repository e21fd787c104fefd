/*
 * Builds SetAuthenticatedUserUseCase instances for Dagger from a PreferencesRepository provider.
 * The provider is resolved at each get() call rather than at construction, so every request yields
 * a separate use case over the repository provided at that moment.
 */
package com.app.automercado.core.domain.usecases.preferences;

import com.app.automercado.core.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAuthenticatedUserUseCase_Factory implements Factory<SetAuthenticatedUserUseCase> {
  private final Provider<PreferencesRepository> repositoryProvider;

  public SetAuthenticatedUserUseCase_Factory(Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAuthenticatedUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetAuthenticatedUserUseCase_Factory create(
      Provider<PreferencesRepository> repositoryProvider) {
    return new SetAuthenticatedUserUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider and calls the constructor directly with the given repository.
   */
  public static SetAuthenticatedUserUseCase newInstance(PreferencesRepository repository) {
    return new SetAuthenticatedUserUseCase(repository);
  }
}
