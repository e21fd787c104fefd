/*
 * Produces SendPickUpAlertUseCase objects from an OrderRepository provider. The get method fetches
 * the repository at call time and hands it to newInstance, and create supplies a factory for a
 * given provider.
 */
package com.app.automercado.features.order.domain.usecases;

import com.app.automercado.core.domain.repositories.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPickUpAlertUseCase_Factory implements Factory<SendPickUpAlertUseCase> {
  private final Provider<OrderRepository> repositoryProvider;

  public SendPickUpAlertUseCase_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPickUpAlertUseCase get() {
    // Nothing is memoized here, so repeated calls return different use case objects around the
    // provider's current repository.
    return newInstance(repositoryProvider.get());
  }

  public static SendPickUpAlertUseCase_Factory create(Provider<OrderRepository> repositoryProvider) {
    return new SendPickUpAlertUseCase_Factory(repositoryProvider);
  }

  public static SendPickUpAlertUseCase newInstance(OrderRepository repository) {
    return new SendPickUpAlertUseCase(repository);
  }
}
