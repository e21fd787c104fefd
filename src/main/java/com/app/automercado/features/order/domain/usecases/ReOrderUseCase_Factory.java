/*
 * Produces ReOrderUseCase objects from an OrderRepository provider. The get method looks up the
 * repository and passes it to newInstance, and create builds a factory around a given provider.
 */
package com.app.automercado.features.order.domain.usecases;

import com.app.automercado.core.domain.repositories.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReOrderUseCase_Factory implements Factory<ReOrderUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public ReOrderUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReOrderUseCase get() {
    // Each call constructs a separate use case; the provider's scope decides whether the
    // repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static ReOrderUseCase_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new ReOrderUseCase_Factory(repositoryProvider);
  }

  public static ReOrderUseCase newInstance(OrderRepository repository) {
    return new ReOrderUseCase(repository);
  }
}
