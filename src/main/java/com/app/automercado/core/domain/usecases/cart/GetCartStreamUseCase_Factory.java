/*
 * Wires GetCartStreamUseCase to a CartRepository for Dagger. create() stores the repository
 * provider in a new factory, and get() resolves it and builds a new use case through newInstance.
 */
package com.app.automercado.core.domain.usecases.cart;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartStreamUseCase_Factory implements Factory<GetCartStreamUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public GetCartStreamUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCartStreamUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCartStreamUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new GetCartStreamUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is already at hand.
   */
  public static GetCartStreamUseCase newInstance(CartRepository repository) {
    return new GetCartStreamUseCase(repository);
  }
}
