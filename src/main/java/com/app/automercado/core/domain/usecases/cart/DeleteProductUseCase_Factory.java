/*
 * Creates DeleteProductUseCase objects for Dagger, keeping a CartRepository provider and asking it
 * for a repository on every get(), so no use case instance is reused between calls.
 */
package com.app.automercado.core.domain.usecases.cart;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProductUseCase_Factory implements Factory<DeleteProductUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public DeleteProductUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProductUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProductUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new DeleteProductUseCase_Factory(repositoryProvider);
  }

  /**
   * The direct constructor path that get() also uses; it does no checks on the repository
   * argument.
   */
  public static DeleteProductUseCase newInstance(CartRepository repository) {
    return new DeleteProductUseCase(repository);
  }
}
