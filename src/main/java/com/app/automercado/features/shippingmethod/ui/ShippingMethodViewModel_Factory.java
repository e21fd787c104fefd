/*
 * Produces a ShippingMethodViewModel on each get() by asking the stored provider for a
 * ShippingMethodUseCase and passing it to the view model's constructor. create and newInstance are
 * static shortcuts for those two steps.
 */
package com.app.automercado.features.shippingmethod.ui;

import com.app.automercado.features.shippingmethod.domain.usecases.ShippingMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingMethodViewModel_Factory implements Factory<ShippingMethodViewModel> {
  private final Provider<ShippingMethodUseCase> useCaseProvider;

  public ShippingMethodViewModel_Factory(Provider<ShippingMethodUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ShippingMethodViewModel get() {
    // The use case is requested again on every call, so two view models share one only if the
    // provider returns the same object.
    return newInstance(useCaseProvider.get());
  }

  public static ShippingMethodViewModel_Factory create(
      Provider<ShippingMethodUseCase> useCaseProvider) {
    return new ShippingMethodViewModel_Factory(useCaseProvider);
  }

  public static ShippingMethodViewModel newInstance(ShippingMethodUseCase useCase) {
    return new ShippingMethodViewModel(useCase);
  }
}
