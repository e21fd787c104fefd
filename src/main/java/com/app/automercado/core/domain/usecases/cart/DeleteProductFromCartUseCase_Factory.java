/*
 * Supplies DeleteProductFromCartUseCase instances through Dagger's Factory interface from one
 * CartRepository provider. create() wraps the provider, get() resolves it on each call, and
 * newInstance builds the use case from an already resolved repository.
 */
package com.app.automercado.core.domain.usecases.cart;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProductFromCartUseCase_Factory implements Factory<DeleteProductFromCartUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public DeleteProductFromCartUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProductFromCartUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProductFromCartUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new DeleteProductFromCartUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely, so callers that already hold a repository can construct the use
   * case without a factory.
   */
  public static DeleteProductFromCartUseCase newInstance(CartRepository repository) {
    return new DeleteProductFromCartUseCase(repository);
  }
}
