/*
 * Builds SetProductsDataUseCase objects that wrap a SetProductDataUseCase, which get pulls from
 * the stored provider on each call. create pairs a provider with a new factory, and newInstance
 * takes the dependency directly for callers that already hold one.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetProductsDataUseCase_Factory implements Factory<SetProductsDataUseCase> {
  private final Provider<SetProductDataUseCase> setProductDataProvider;

  public SetProductsDataUseCase_Factory(Provider<SetProductDataUseCase> setProductDataProvider) {
    this.setProductDataProvider = setProductDataProvider;
  }

  @Override
  public SetProductsDataUseCase get() {
    // Resolving here rather than in the constructor delays building the dependency until a use
    // case is actually requested.
    return newInstance(setProductDataProvider.get());
  }

  public static SetProductsDataUseCase_Factory create(
      Provider<SetProductDataUseCase> setProductDataProvider) {
    return new SetProductsDataUseCase_Factory(setProductDataProvider);
  }

  public static SetProductsDataUseCase newInstance(SetProductDataUseCase setProductData) {
    return new SetProductsDataUseCase(setProductData);
  }
}
