/*
 * Builds DeleteCartUseCase for Dagger around a CartRepository. The factory stores its repository
 * provider, and each get resolves it and passes the result to newInstance.
 */
package com.app.automercado.features.cart.domain.usecases;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCartUseCase_Factory implements Factory<DeleteCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public DeleteCartUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCartUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCartUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    // Returns a new factory per call because each one wraps its own repository provider.
    return new DeleteCartUseCase_Factory(repositoryProvider);
  }

  public static DeleteCartUseCase newInstance(CartRepository repository) {
    return new DeleteCartUseCase(repository);
  }
}
