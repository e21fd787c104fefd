/*
 * Builds AlterProductQuantityUseCase objects from two providers, a CartRepository and a
 * DeleteProductFromCartUseCase. It resolves both inside get() and hands them to newInstance, which
 * calls the constructor directly.
 */
package com.app.automercado.core.domain.usecases.cart;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlterProductQuantityUseCase_Factory implements Factory<AlterProductQuantityUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<DeleteProductFromCartUseCase> deleteProductFromCartProvider;

  public AlterProductQuantityUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<DeleteProductFromCartUseCase> deleteProductFromCartProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deleteProductFromCartProvider = deleteProductFromCartProvider;
  }

  @Override
  public AlterProductQuantityUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // delete use case provider. A null provider stored by the constructor only fails here, with a
    // NullPointerException.
    return newInstance(repositoryProvider.get(), deleteProductFromCartProvider.get());
  }

  public static AlterProductQuantityUseCase_Factory create(
      Provider<CartRepository> repositoryProvider,
      Provider<DeleteProductFromCartUseCase> deleteProductFromCartProvider) {
    return new AlterProductQuantityUseCase_Factory(repositoryProvider, deleteProductFromCartProvider);
  }

  public static AlterProductQuantityUseCase newInstance(CartRepository repository,
      DeleteProductFromCartUseCase deleteProductFromCartUseCase) {
    return new AlterProductQuantityUseCase(repository, deleteProductFromCartUseCase);
  }
}
