/*
 * Builds GetHomeUseCase objects around a HomeRepository: the provider is kept from construction,
 * and each get() asks it for a repository and hands that to newInstance().
 */
package com.app.automercado.features.home.domain.usecases;

import com.app.automercado.features.home.domain.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeUseCase_Factory implements Factory<GetHomeUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetHomeUseCase_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * No shared instance here: the factory carries a provider, so create() always allocates a new
   * one.
   */
  public static GetHomeUseCase_Factory create(Provider<HomeRepository> repositoryProvider) {
    return new GetHomeUseCase_Factory(repositoryProvider);
  }

  public static GetHomeUseCase newInstance(HomeRepository repository) {
    return new GetHomeUseCase(repository);
  }
}
