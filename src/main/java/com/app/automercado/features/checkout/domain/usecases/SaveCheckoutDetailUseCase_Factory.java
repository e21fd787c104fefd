/*
 * Builds SaveCheckoutDetailUseCase objects for Dagger. A CheckoutRepository is taken from the
 * stored Provider on each get() call and passed to the constructor through newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCheckoutDetailUseCase_Factory implements Factory<SaveCheckoutDetailUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public SaveCheckoutDetailUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCheckoutDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This only wraps the public constructor, so each call makes a new factory. The factories
   * without dependencies share one instance instead.
   */
  public static SaveCheckoutDetailUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new SaveCheckoutDetailUseCase_Factory(repositoryProvider);
  }

  public static SaveCheckoutDetailUseCase newInstance(CheckoutRepository repository) {
    return new SaveCheckoutDetailUseCase(repository);
  }
}
