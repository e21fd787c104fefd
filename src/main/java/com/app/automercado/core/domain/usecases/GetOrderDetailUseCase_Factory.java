/*
 * Creates GetOrderDetailUseCase objects around a CartRepository: get() fetches the repository from
 * the stored provider and passes it to newInstance, the single place the constructor is invoked.
 */
package com.app.automercado.core.domain.usecases;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderDetailUseCase_Factory implements Factory<GetOrderDetailUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public GetOrderDetailUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderDetailUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new GetOrderDetailUseCase_Factory(repositoryProvider);
  }

  // Usable directly, without a provider, when a CartRepository is already at hand, for example
  // when wiring the use case by hand.
  public static GetOrderDetailUseCase newInstance(CartRepository repository) {
    return new GetOrderDetailUseCase(repository);
  }
}
