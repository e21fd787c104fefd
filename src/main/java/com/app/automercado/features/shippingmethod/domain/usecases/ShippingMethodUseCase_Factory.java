/*
 * Builds ShippingMethodUseCase objects from twelve collaborators, each fetched through its own
 * javax.inject Provider. The constructor stores the providers once. Every call to get() then pulls
 * one value from each provider, in a fixed order, and passes them by position to newInstance,
 * which calls the ShippingMethodUseCase constructor. create is a static alternative to the
 * constructor, and newInstance can be called directly when the collaborators are already in hand.
 * The only state is the final provider fields, so one factory can serve any number of get() calls.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import com.app.automercado.core.domain.usecases.GetContactsUseCase;
import com.app.automercado.core.domain.usecases.GetUserProfileUseCase;
import com.app.automercado.core.domain.usecases.SetStoreSelectedUseCase;
import com.app.automercado.core.domain.usecases.cart.GetActiveOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements dagger.internal.Factory, this object is itself a
 * Provider<ShippingMethodUseCase>, so it can be passed where one is expected, such as
 * ShippingMethodViewModel_Factory's constructor.
 */
public final class ShippingMethodUseCase_Factory implements Factory<ShippingMethodUseCase> {
  /**
   * The twelve fields match the constructor's parameters one to one. They are final and read only
   * in get(), so the set of sources cannot change after construction.
   */
  private final Provider<GetShippingMethodsUseCase> getShippingMethodsProvider;

  private final Provider<GetContactsUseCase> getContactsProvider;

  private final Provider<GetShippingMethodStoresUseCase> getShippingMethodStoresProvider;

  private final Provider<SaveShippingMethodUseCase> saveShippingMethodProvider;

  private final Provider<SetStoreSelectedUseCase> setStoreSelectedProvider;

  private final Provider<SetShippingMethodSelectedUseCase> setShippingMethodSelectedProvider;

  private final Provider<SetContactSelectedUseCase> setContactSelectedProvider;

  private final Provider<GetAvailableAddressesUseCase> getAvailableAddressesProvider;

  private final Provider<GetActiveOrderUseCase> getActiveOrderProvider;

  private final Provider<SetStoreUnSelectedUseCase> setStoreUnSelectedProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  private final Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider;

  /**
   * Stores its arguments without checking them. A null provider is not caught here; it fails with
   * a NullPointerException only when get() calls it.
   */
  public ShippingMethodUseCase_Factory(
      Provider<GetShippingMethodsUseCase> getShippingMethodsProvider,
      Provider<GetContactsUseCase> getContactsProvider,
      Provider<GetShippingMethodStoresUseCase> getShippingMethodStoresProvider,
      Provider<SaveShippingMethodUseCase> saveShippingMethodProvider,
      Provider<SetStoreSelectedUseCase> setStoreSelectedProvider,
      Provider<SetShippingMethodSelectedUseCase> setShippingMethodSelectedProvider,
      Provider<SetContactSelectedUseCase> setContactSelectedProvider,
      Provider<GetAvailableAddressesUseCase> getAvailableAddressesProvider,
      Provider<GetActiveOrderUseCase> getActiveOrderProvider,
      Provider<SetStoreUnSelectedUseCase> setStoreUnSelectedProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider) {
    this.getShippingMethodsProvider = getShippingMethodsProvider;
    this.getContactsProvider = getContactsProvider;
    this.getShippingMethodStoresProvider = getShippingMethodStoresProvider;
    this.saveShippingMethodProvider = saveShippingMethodProvider;
    this.setStoreSelectedProvider = setStoreSelectedProvider;
    this.setShippingMethodSelectedProvider = setShippingMethodSelectedProvider;
    this.setContactSelectedProvider = setContactSelectedProvider;
    this.getAvailableAddressesProvider = getAvailableAddressesProvider;
    this.getActiveOrderProvider = getActiveOrderProvider;
    this.setStoreUnSelectedProvider = setStoreUnSelectedProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.addUserInShippingContactProvider = addUserInShippingContactProvider;
  }

  @Override
  public ShippingMethodUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order, from
    // getShippingMethodsProvider to addUserInShippingContactProvider. If, say, the fourth provider
    // throws, the remaining eight are never called and no use case is built. Each call builds a
    // new ShippingMethodUseCase; whether the collaborators inside it are shared or new depends on
    // the providers passed in.
    return newInstance(getShippingMethodsProvider.get(), getContactsProvider.get(), getShippingMethodStoresProvider.get(), saveShippingMethodProvider.get(), setStoreSelectedProvider.get(), setShippingMethodSelectedProvider.get(), setContactSelectedProvider.get(), getAvailableAddressesProvider.get(), getActiveOrderProvider.get(), setStoreUnSelectedProvider.get(), getUserProfileProvider.get(), addUserInShippingContactProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same twelve providers in the same
   * order.
   */
  public static ShippingMethodUseCase_Factory create(
      Provider<GetShippingMethodsUseCase> getShippingMethodsProvider,
      Provider<GetContactsUseCase> getContactsProvider,
      Provider<GetShippingMethodStoresUseCase> getShippingMethodStoresProvider,
      Provider<SaveShippingMethodUseCase> saveShippingMethodProvider,
      Provider<SetStoreSelectedUseCase> setStoreSelectedProvider,
      Provider<SetShippingMethodSelectedUseCase> setShippingMethodSelectedProvider,
      Provider<SetContactSelectedUseCase> setContactSelectedProvider,
      Provider<GetAvailableAddressesUseCase> getAvailableAddressesProvider,
      Provider<GetActiveOrderUseCase> getActiveOrderProvider,
      Provider<SetStoreUnSelectedUseCase> setStoreUnSelectedProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider) {
    return new ShippingMethodUseCase_Factory(getShippingMethodsProvider, getContactsProvider, getShippingMethodStoresProvider, saveShippingMethodProvider, setStoreSelectedProvider, setShippingMethodSelectedProvider, setContactSelectedProvider, getAvailableAddressesProvider, getActiveOrderProvider, setStoreUnSelectedProvider, getUserProfileProvider, addUserInShippingContactProvider);
  }

  /**
   * All twelve parameter types are distinct. If the ShippingMethodUseCase constructor's order
   * changes, the positional call below stops compiling rather than silently swapping two
   * dependencies, and get() must follow the new order too.
   */
  public static ShippingMethodUseCase newInstance(GetShippingMethodsUseCase getShippingMethodsUseCase,
      GetContactsUseCase getContactsUseCase,
      GetShippingMethodStoresUseCase getShippingMethodStoresUseCase,
      SaveShippingMethodUseCase saveShippingMethodUseCase,
      SetStoreSelectedUseCase setStoreSelectedUseCase,
      SetShippingMethodSelectedUseCase setShippingMethodSelectedUseCase,
      SetContactSelectedUseCase setContactSelectedUseCase,
      GetAvailableAddressesUseCase getAvailableAddressesUseCase,
      GetActiveOrderUseCase getActiveOrderUseCase,
      SetStoreUnSelectedUseCase setStoreUnSelectedUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      AddUserInShippingContactUseCase addUserInShippingContactUseCase) {
    // Calls the constructor directly with no caching, so each invocation yields a distinct object
    // even when the arguments are identical.
    return new ShippingMethodUseCase(getShippingMethodsUseCase, getContactsUseCase, getShippingMethodStoresUseCase, saveShippingMethodUseCase, setStoreSelectedUseCase, setShippingMethodSelectedUseCase, setContactSelectedUseCase, getAvailableAddressesUseCase, getActiveOrderUseCase, setStoreUnSelectedUseCase, getUserProfileUseCase, addUserInShippingContactUseCase);
  }
}
