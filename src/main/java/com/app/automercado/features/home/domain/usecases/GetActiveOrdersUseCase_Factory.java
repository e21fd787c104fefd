/*
 * Builds GetActiveOrdersUseCase objects from an OrderRepository provider, which is stored at
 * construction and queried only inside get(), so each get() passes whatever repository the
 * provider currently supplies to newInstance().
 */
package com.app.automercado.features.home.domain.usecases;

import com.app.automercado.core.domain.repositories.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveOrdersUseCase_Factory implements Factory<GetActiveOrdersUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public GetActiveOrdersUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveOrdersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, since each one keeps its own provider.
   */
  public static GetActiveOrdersUseCase_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new GetActiveOrdersUseCase_Factory(repositoryProvider);
  }

  public static GetActiveOrdersUseCase newInstance(OrderRepository repository) {
    return new GetActiveOrdersUseCase(repository);
  }
}
