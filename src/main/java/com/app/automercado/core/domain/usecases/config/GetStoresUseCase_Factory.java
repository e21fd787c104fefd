/*
 * Supplies GetStoresUseCase objects backed by a ConfigRepository. The factory holds a repository
 * provider, resolves it on each get(), and constructs a new use case every time.
 */
package com.app.automercado.core.domain.usecases.config;

import com.app.automercado.core.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoresUseCase_Factory implements Factory<GetStoresUseCase> {
  private final Provider<ConfigRepository> repositoryProvider;

  public GetStoresUseCase_Factory(Provider<ConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStoresUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStoresUseCase_Factory create(
      Provider<ConfigRepository> repositoryProvider) {
    // Each call makes a distinct factory around the given provider.
    return new GetStoresUseCase_Factory(repositoryProvider);
  }

  public static GetStoresUseCase newInstance(ConfigRepository repository) {
    return new GetStoresUseCase(repository);
  }
}
