/*
 * Supplies Dagger with ShippingMethodViewModel instances built from five use-case providers. The
 * providers are kept as final fields, set through the constructor or through the equivalent static
 * create(). Each get() pulls one object from every provider and passes them to newInstance, which
 * only invokes the view model constructor. Resolution happens at get() time, so the factory can
 * exist before any use case is built. The five parameter types are all distinct, so a mismatch in
 * argument order between get, create, newInstance and the constructor is a compile error.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.HasPlanASubscriptionUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.GetPublicShippingMethodsUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.GetShippingMethodsUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.SetShippingMethodSelectedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingMethodViewModel_Factory implements Factory<ShippingMethodViewModel> {
  /**
   * The providers are never checked for null. A missing one surfaces only as a
   * NullPointerException when get() runs.
   */
  private final Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider;

  private final Provider<GetShippingMethodsUseCase> getShippingMethodsProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<SetShippingMethodSelectedUseCase> setShippingMethodSelectedProvider;

  private final Provider<GetPublicShippingMethodsUseCase> getPublicShippingMethodsProvider;

  public ShippingMethodViewModel_Factory(
      Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider,
      Provider<GetShippingMethodsUseCase> getShippingMethodsProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SetShippingMethodSelectedUseCase> setShippingMethodSelectedProvider,
      Provider<GetPublicShippingMethodsUseCase> getPublicShippingMethodsProvider) {
    this.hasPlanASubscriptionProvider = hasPlanASubscriptionProvider;
    this.getShippingMethodsProvider = getShippingMethodsProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.setShippingMethodSelectedProvider = setShippingMethodSelectedProvider;
    this.getPublicShippingMethodsProvider = getPublicShippingMethodsProvider;
  }

  @Override
  public ShippingMethodViewModel get() {
    // One get() per provider per call, in the same order as the constructor parameters. Whether
    // two view models share a use case depends on that provider's Dagger scope.
    return newInstance(hasPlanASubscriptionProvider.get(), getShippingMethodsProvider.get(), getSessionDataProvider.get(), setShippingMethodSelectedProvider.get(), getPublicShippingMethodsProvider.get());
  }

  public static ShippingMethodViewModel_Factory create(
      Provider<HasPlanASubscriptionUseCase> hasPlanASubscriptionProvider,
      Provider<GetShippingMethodsUseCase> getShippingMethodsProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SetShippingMethodSelectedUseCase> setShippingMethodSelectedProvider,
      Provider<GetPublicShippingMethodsUseCase> getPublicShippingMethodsProvider) {
    return new ShippingMethodViewModel_Factory(hasPlanASubscriptionProvider, getShippingMethodsProvider, getSessionDataProvider, setShippingMethodSelectedProvider, getPublicShippingMethodsProvider);
  }

  /**
   * Builds the view model directly from resolved use cases, bypassing providers. Code that already
   * holds instances can use it, and the arguments go to the constructor unchanged.
   */
  public static ShippingMethodViewModel newInstance(
      HasPlanASubscriptionUseCase hasPlanASubscriptionUseCase,
      GetShippingMethodsUseCase getShippingMethodsUseCase,
      GetSessionDataUseCase getSessionDataUseCase,
      SetShippingMethodSelectedUseCase setShippingMethodSelectedUseCase,
      GetPublicShippingMethodsUseCase getPublicShippingMethodsUseCase) {
    return new ShippingMethodViewModel(hasPlanASubscriptionUseCase, getShippingMethodsUseCase, getSessionDataUseCase, setShippingMethodSelectedUseCase, getPublicShippingMethodsUseCase);
  }
}
