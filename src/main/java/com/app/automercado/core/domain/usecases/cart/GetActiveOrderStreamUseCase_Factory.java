/*
 * Produces GetActiveOrderStreamUseCase instances bound to a CartRepository: each get() pulls a
 * repository from the stored provider and passes it to newInstance, yielding a new use case per
 * call.
 */
package com.app.automercado.core.domain.usecases.cart;

import com.app.automercado.core.domain.repositories.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveOrderStreamUseCase_Factory implements Factory<GetActiveOrderStreamUseCase> {
  private final Provider<CartRepository> repositoryProvider;

  public GetActiveOrderStreamUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveOrderStreamUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveOrderStreamUseCase_Factory create(
      Provider<CartRepository> repositoryProvider) {
    // Returns a new factory on every call, because each factory is tied to its own provider; there
    // is no shared holder instance as in the no-argument factories.
    return new GetActiveOrderStreamUseCase_Factory(repositoryProvider);
  }

  public static GetActiveOrderStreamUseCase newInstance(CartRepository repository) {
    return new GetActiveOrderStreamUseCase(repository);
  }
}
