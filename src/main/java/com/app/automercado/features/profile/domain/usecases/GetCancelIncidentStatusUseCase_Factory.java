/*
 * Builds GetCancelIncidentStatusUseCase instances for Dagger from a provider of AuthRepository.
 * The factory stores only the provider, and each get call asks it for a repository and passes that
 * to newInstance, so every call yields a new use case.
 */
package com.app.automercado.features.profile.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCancelIncidentStatusUseCase_Factory implements Factory<GetCancelIncidentStatusUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public GetCancelIncidentStatusUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCancelIncidentStatusUseCase get() {
    // The repository is fetched at call time, so the provider's own scoping decides whether
    // separate use cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetCancelIncidentStatusUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new GetCancelIncidentStatusUseCase_Factory(repositoryProvider);
  }

  public static GetCancelIncidentStatusUseCase newInstance(AuthRepository repository) {
    return new GetCancelIncidentStatusUseCase(repository);
  }
}
