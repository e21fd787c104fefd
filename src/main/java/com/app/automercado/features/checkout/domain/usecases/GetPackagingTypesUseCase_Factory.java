/*
 * Supplies GetPackagingTypesUseCase objects to Dagger; the stored repository Provider is read only
 * inside get(), which forwards the result to newInstance.
 */
package com.app.automercado.features.checkout.domain.usecases;

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends Provider, so code that expects a Provider of GetPackagingTypesUseCase can hold
 * this object and call get() on it.
 */
public final class GetPackagingTypesUseCase_Factory implements Factory<GetPackagingTypesUseCase> {
  private final Provider<CheckoutRepository> repositoryProvider;

  public GetPackagingTypesUseCase_Factory(Provider<CheckoutRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPackagingTypesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPackagingTypesUseCase_Factory create(
      Provider<CheckoutRepository> repositoryProvider) {
    return new GetPackagingTypesUseCase_Factory(repositoryProvider);
  }

  public static GetPackagingTypesUseCase newInstance(CheckoutRepository repository) {
    return new GetPackagingTypesUseCase(repository);
  }
}
