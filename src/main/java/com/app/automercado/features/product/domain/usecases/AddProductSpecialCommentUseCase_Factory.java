/*
 * Builds AddProductSpecialCommentUseCase around a CartRepository. The provider stored at
 * construction is resolved on every get(), and the result goes to newInstance, which creates a new
 * use case each time.
 */
package com.app.automercado.features.product.domain.usecases;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductSpecialCommentUseCase_Factory implements Factory<AddProductSpecialCommentUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public AddProductSpecialCommentUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    // No null check is made; a null provider only fails when get() calls it.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddProductSpecialCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddProductSpecialCommentUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    return new AddProductSpecialCommentUseCase_Factory(repositoryProvider);
  }

  public static AddProductSpecialCommentUseCase newInstance(CartRepository repository) {
    return new AddProductSpecialCommentUseCase(repository);
  }
}
