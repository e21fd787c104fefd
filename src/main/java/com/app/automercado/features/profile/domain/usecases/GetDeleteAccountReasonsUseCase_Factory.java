/*
 * Builds GetDeleteAccountReasonsUseCase instances for Dagger from a provider of AuthRepository.
 * Each get call resolves a repository and hands it to newInstance, so every call produces a new
 * use case.
 */
package com.app.automercado.features.profile.domain.usecases;

import com.app.automercado.core.domain.repositories.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeleteAccountReasonsUseCase_Factory implements Factory<GetDeleteAccountReasonsUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public GetDeleteAccountReasonsUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeleteAccountReasonsUseCase get() {
    // The provider is queried on every call rather than once in the constructor, so its scoping
    // decides whether the repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetDeleteAccountReasonsUseCase_Factory create(
      Provider<AuthRepository> repositoryProvider) {
    return new GetDeleteAccountReasonsUseCase_Factory(repositoryProvider);
  }

  public static GetDeleteAccountReasonsUseCase newInstance(AuthRepository repository) {
    return new GetDeleteAccountReasonsUseCase(repository);
  }
}
