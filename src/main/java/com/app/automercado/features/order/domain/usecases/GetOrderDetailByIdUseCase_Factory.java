/*
 * Produces GetOrderDetailByIdUseCase objects from an OrderRepository provider. The get method
 * resolves the repository lazily and delegates construction to newInstance, and create wraps a
 * provider in a new factory.
 */
package com.app.automercado.features.order.domain.usecases;

import com.app.automercado.core.domain.repositories.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetailByIdUseCase_Factory implements Factory<GetOrderDetailByIdUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public GetOrderDetailByIdUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailByIdUseCase get() {
    // No instance is cached, so each call yields a distinct use case over the repository the
    // provider currently returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderDetailByIdUseCase_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new GetOrderDetailByIdUseCase_Factory(repositoryProvider);
  }

  public static GetOrderDetailByIdUseCase newInstance(OrderRepository repository) {
    return new GetOrderDetailByIdUseCase(repository);
  }
}
