/*
 * Builds HomeHeaderViewModel instances for Dagger from five use-case providers: user profile,
 * active orders, session data, stores and active order. The constructor only keeps the providers.
 * get() fetches one value from each provider and passes all five to newInstance, which forwards
 * them to the HomeHeaderViewModel constructor. create() and the constructor take the providers in
 * the same order that newInstance takes the values.
 */
package com.app.automercado.ui.fragments.home.components;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.GetUserProfileUseCase;
import com.app.automercado.core.domain.usecases.cart.GetActiveOrderUseCase;
import com.app.automercado.core.domain.usecases.config.GetStoresUseCase;
import com.app.automercado.features.home.domain.usecases.GetActiveOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeHeaderViewModel_Factory implements Factory<HomeHeaderViewModel> {
  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  private final Provider<GetActiveOrdersUseCase> getActiveOrdersProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<GetStoresUseCase> getStoresProvider;

  /**
   * GetActiveOrderUseCase, imported from the cart package, is a separate type from
   * GetActiveOrdersUseCase, imported from the home feature package, and the two names are easy to
   * mix up when editing.
   */
  private final Provider<GetActiveOrderUseCase> getActiveOrderProvider;

  public HomeHeaderViewModel_Factory(Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<GetActiveOrdersUseCase> getActiveOrdersProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<GetStoresUseCase> getStoresProvider,
      Provider<GetActiveOrderUseCase> getActiveOrderProvider) {
    this.getUserProfileProvider = getUserProfileProvider;
    this.getActiveOrdersProvider = getActiveOrdersProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.getStoresProvider = getStoresProvider;
    this.getActiveOrderProvider = getActiveOrderProvider;
  }

  @Override
  public HomeHeaderViewModel get() {
    // Each provider is queried once per call, in field order. The results go straight into
    // newInstance, so their order here must line up with its parameters.
    return newInstance(getUserProfileProvider.get(), getActiveOrdersProvider.get(), getSessionDataProvider.get(), getStoresProvider.get(), getActiveOrderProvider.get());
  }

  public static HomeHeaderViewModel_Factory create(
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<GetActiveOrdersUseCase> getActiveOrdersProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<GetStoresUseCase> getStoresProvider,
      Provider<GetActiveOrderUseCase> getActiveOrderProvider) {
    return new HomeHeaderViewModel_Factory(getUserProfileProvider, getActiveOrdersProvider, getSessionDataProvider, getStoresProvider, getActiveOrderProvider);
  }

  /**
   * Lets a caller build the view model directly from the five use cases without any providers, in
   * the same argument order the constructor expects.
   */
  public static HomeHeaderViewModel newInstance(GetUserProfileUseCase getUserProfileUseCase,
      GetActiveOrdersUseCase getActiveOrders, GetSessionDataUseCase getSessionData,
      GetStoresUseCase getStores, GetActiveOrderUseCase getActiveOrder) {
    return new HomeHeaderViewModel(getUserProfileUseCase, getActiveOrders, getSessionData, getStores, getActiveOrder);
  }
}
