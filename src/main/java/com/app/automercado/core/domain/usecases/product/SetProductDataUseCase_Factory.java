/*
 * Supplies SetProductDataUseCase objects through Dagger's Factory interface. The stored provider
 * yields a GetSessionDataUseCase on each get call, which newInstance then wraps. create builds a
 * factory around a given provider; newInstance serves callers that already hold the dependency.
 */
package com.app.automercado.core.domain.usecases.product;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProductDataUseCase_Factory implements Factory<SetProductDataUseCase> {
  private final Provider<GetSessionDataUseCase> getSessionDataUseCaseProvider;

  public SetProductDataUseCase_Factory(
      Provider<GetSessionDataUseCase> getSessionDataUseCaseProvider) {
    this.getSessionDataUseCaseProvider = getSessionDataUseCaseProvider;
  }

  @Override
  public SetProductDataUseCase get() {
    // The dependency is requested from the provider on every call, so whether it is shared depends
    // on how that provider is scoped.
    return newInstance(getSessionDataUseCaseProvider.get());
  }

  public static SetProductDataUseCase_Factory create(
      Provider<GetSessionDataUseCase> getSessionDataUseCaseProvider) {
    return new SetProductDataUseCase_Factory(getSessionDataUseCaseProvider);
  }

  public static SetProductDataUseCase newInstance(GetSessionDataUseCase getSessionDataUseCase) {
    return new SetProductDataUseCase(getSessionDataUseCase);
  }
}
