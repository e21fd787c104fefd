/*
 * Produces CancelOrderUseCase objects backed by an OrderRepository provider. The get method
 * resolves the repository at call time, and the static create and newInstance methods give wiring
 * code direct entry points.
 */
package com.app.automercado.features.order.domain.usecases;

import com.app.automercado.core.domain.repositories.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public CancelOrderUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Builds a new use case on every call, around whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static CancelOrderUseCase_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new CancelOrderUseCase_Factory(repositoryProvider);
  }

  public static CancelOrderUseCase newInstance(OrderRepository repository) {
    return new CancelOrderUseCase(repository);
  }
}
