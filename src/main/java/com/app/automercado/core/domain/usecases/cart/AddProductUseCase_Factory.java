/*
 * Builds AddProductUseCase objects for Dagger's Factory contract by holding a Provider of
 * CartRepository and resolving it on each get() call, so every call yields a new use case wired to
 * whatever repository the provider returns at that moment.
 */
package com.app.automercado.core.domain.usecases.cart;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductUseCase_Factory implements Factory<AddProductUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public AddProductUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddProductUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddProductUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new AddProductUseCase_Factory(repositoryProvider);
  }

  public static AddProductUseCase newInstance(CartRepository repository) {
    return new AddProductUseCase(repository);
  }
}
