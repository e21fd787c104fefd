/*
 * Supplies Dagger with PickUpShippingMethodSetupViewModel instances built from eight use-case
 * providers. The providers are stored once, either through the constructor or through create().
 * Each get() call then draws one object from every provider and hands them to newInstance, which
 * only calls the view model constructor. The providers are read at get() time, not when the
 * factory is built. Each view model therefore receives whatever instance each provider returns at
 * that moment. All eight parameter types differ, so a wrong argument order in get, create or
 * newInstance fails to compile rather than swapping two use cases silently.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup;

import com.app.automercado.core.domain.usecases.GetContactsUseCase;
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.SetStoreSelectedUseCase;
import com.app.automercado.core.domain.usecases.cart.GetActiveOrderUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.AddUserInShippingContactUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.GetShippingMethodStoresUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.SaveShippingMethodUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.SetStoreUnSelectedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpShippingMethodSetupViewModel_Factory implements Factory<PickUpShippingMethodSetupViewModel> {
  /**
   * The eight provider fields are final and assigned only in the constructor, with no null check.
   * A null provider goes unnoticed until get() dereferences it and throws NullPointerException.
   */
  private final Provider<GetContactsUseCase> getContactsProvider;

  private final Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider;

  private final Provider<GetShippingMethodStoresUseCase> getShippingMethodStoresProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<SaveShippingMethodUseCase> saveShippingMethodProvider;

  private final Provider<SetStoreSelectedUseCase> setStoreSelectedProvider;

  private final Provider<GetActiveOrderUseCase> getActiveOrderProvider;

  private final Provider<SetStoreUnSelectedUseCase> setStoreUnSelectedProvider;

  public PickUpShippingMethodSetupViewModel_Factory(
      Provider<GetContactsUseCase> getContactsProvider,
      Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider,
      Provider<GetShippingMethodStoresUseCase> getShippingMethodStoresProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SaveShippingMethodUseCase> saveShippingMethodProvider,
      Provider<SetStoreSelectedUseCase> setStoreSelectedProvider,
      Provider<GetActiveOrderUseCase> getActiveOrderProvider,
      Provider<SetStoreUnSelectedUseCase> setStoreUnSelectedProvider) {
    this.getContactsProvider = getContactsProvider;
    this.addUserInShippingContactProvider = addUserInShippingContactProvider;
    this.getShippingMethodStoresProvider = getShippingMethodStoresProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.saveShippingMethodProvider = saveShippingMethodProvider;
    this.setStoreSelectedProvider = setStoreSelectedProvider;
    this.getActiveOrderProvider = getActiveOrderProvider;
    this.setStoreUnSelectedProvider = setStoreUnSelectedProvider;
  }

  @Override
  public PickUpShippingMethodSetupViewModel get() {
    // Every provider is asked exactly once per call, in constructor order. If a provider is
    // unscoped in Dagger, two view models built by two get() calls receive separate use-case
    // instances; scoped providers would share one.
    return newInstance(getContactsProvider.get(), addUserInShippingContactProvider.get(), getShippingMethodStoresProvider.get(), getSessionDataProvider.get(), saveShippingMethodProvider.get(), setStoreSelectedProvider.get(), getActiveOrderProvider.get(), setStoreUnSelectedProvider.get());
  }

  /**
   * A static entry point that only forwards its eight providers to the constructor, so a factory
   * built this way is indistinguishable from one built with new.
   */
  public static PickUpShippingMethodSetupViewModel_Factory create(
      Provider<GetContactsUseCase> getContactsProvider,
      Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider,
      Provider<GetShippingMethodStoresUseCase> getShippingMethodStoresProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SaveShippingMethodUseCase> saveShippingMethodProvider,
      Provider<SetStoreSelectedUseCase> setStoreSelectedProvider,
      Provider<GetActiveOrderUseCase> getActiveOrderProvider,
      Provider<SetStoreUnSelectedUseCase> setStoreUnSelectedProvider) {
    return new PickUpShippingMethodSetupViewModel_Factory(getContactsProvider, addUserInShippingContactProvider, getShippingMethodStoresProvider, getSessionDataProvider, saveShippingMethodProvider, setStoreSelectedProvider, getActiveOrderProvider, setStoreUnSelectedProvider);
  }

  /**
   * Takes already resolved use cases instead of providers. Code holding concrete instances can
   * build the view model without any Dagger wiring. The method adds no logic beyond the
   * constructor call, so the view model receives exactly the objects passed in.
   */
  public static PickUpShippingMethodSetupViewModel newInstance(GetContactsUseCase getContactsUseCase,
      AddUserInShippingContactUseCase addUserInShippingContactUseCase,
      GetShippingMethodStoresUseCase getShippingMethodStoresUseCase,
      GetSessionDataUseCase getSessionDataUseCase, SaveShippingMethodUseCase saveShippingMethodUseCase,
      SetStoreSelectedUseCase setStoreSelectedUseCase, GetActiveOrderUseCase getActiveOrderUseCase,
      SetStoreUnSelectedUseCase setStoreUnSelectedUseCase) {
    return new PickUpShippingMethodSetupViewModel(getContactsUseCase, addUserInShippingContactUseCase, getShippingMethodStoresUseCase, getSessionDataUseCase, saveShippingMethodUseCase, setStoreSelectedUseCase, getActiveOrderUseCase, setStoreUnSelectedUseCase);
  }
}
