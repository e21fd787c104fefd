/*
 * Creates GetActiveOrderUseCase objects from a CartRepository provider held in a final field.
 * get() resolves the provider and delegates to newInstance, so every call constructs a separate
 * use case.
 */
package com.app.automercado.core.domain.usecases.cart;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveOrderUseCase_Factory implements Factory<GetActiveOrderUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public GetActiveOrderUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveOrderUseCase get() {
    // The provider is read at call time rather than at construction, so the result reflects
    // whatever the provider yields now.
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveOrderUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new GetActiveOrderUseCase_Factory(repositoryProvider);
  }

  public static GetActiveOrderUseCase newInstance(CartRepository repository) {
    return new GetActiveOrderUseCase(repository);
  }
}
