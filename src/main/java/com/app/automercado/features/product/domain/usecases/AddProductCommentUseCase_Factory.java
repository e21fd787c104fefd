/*
 * Builds AddProductCommentUseCase from a CartRepository provider. get() resolves the repository on
 * each call and passes it to newInstance, so every call yields a new use case, while create wraps
 * a provider in a new factory.
 */
package com.app.automercado.features.product.domain.usecases;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductCommentUseCase_Factory implements Factory<AddProductCommentUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public AddProductCommentUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddProductCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddProductCommentUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new AddProductCommentUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers already holding a repository.
   */
  public static AddProductCommentUseCase newInstance(CartRepository repository) {
    return new AddProductCommentUseCase(repository);
  }
}
