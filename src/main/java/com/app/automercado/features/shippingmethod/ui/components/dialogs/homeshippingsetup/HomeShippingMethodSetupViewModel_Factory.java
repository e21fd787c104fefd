/*
 * Builds HomeShippingMethodSetupViewModel objects from ten use-case collaborators plus a
 * SavedStateHandle, each obtained through a javax.inject Provider. The constructor stores the
 * eleven providers. Each get() pulls one value from each provider in declaration order and passes
 * them by position to newInstance, which invokes the view model constructor. create wraps the
 * constructor as a static method, and newInstance lets callers that already hold the objects skip
 * the providers. Seven of these use-case types also appear in ShippingMethodUseCase_Factory;
 * whether the two factories yield the same objects depends on the providers each is given.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.core.domain.usecases.GetContactsUseCase;
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.core.domain.usecases.GetUserProfileUseCase;
import com.app.automercado.core.domain.usecases.cart.GetActiveOrderUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.AddUserInShippingContactUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.GetAvailableAddressesUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.KeepAddressSelectionUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.SaveShippingMethodUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.SetContactSelectedUseCase;
import com.app.automercado.features.shippingmethod.domain.usecases.SetCurrentAddressSelectedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements dagger.internal.Factory, this class is itself a
 * Provider<HomeShippingMethodSetupViewModel>.
 */
public final class HomeShippingMethodSetupViewModel_Factory implements Factory<HomeShippingMethodSetupViewModel> {
  /**
   * There are eleven final provider fields, one per constructor parameter, and none is read
   * outside get().
   */
  private final Provider<GetContactsUseCase> getContactsProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileProvider;

  private final Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider;

  private final Provider<SetContactSelectedUseCase> setContactSelectedProvider;

  private final Provider<GetAvailableAddressesUseCase> getAvailableAddressesProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<SaveShippingMethodUseCase> saveShippingMethodProvider;

  private final Provider<GetActiveOrderUseCase> getActiveOrderProvider;

  private final Provider<SetCurrentAddressSelectedUseCase> setCurrentAddressSelectedProvider;

  private final Provider<KeepAddressSelectionUseCase> keepAddressSelectionProvider;

  /**
   * SavedStateHandle is the androidx key-value store of saved state for a ViewModel. It is fetched
   * like any other dependency and passed on unchanged as the last argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * No argument is checked. A null provider shows up as a NullPointerException at the first get(),
   * not here.
   */
  public HomeShippingMethodSetupViewModel_Factory(
      Provider<GetContactsUseCase> getContactsProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider,
      Provider<SetContactSelectedUseCase> setContactSelectedProvider,
      Provider<GetAvailableAddressesUseCase> getAvailableAddressesProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SaveShippingMethodUseCase> saveShippingMethodProvider,
      Provider<GetActiveOrderUseCase> getActiveOrderProvider,
      Provider<SetCurrentAddressSelectedUseCase> setCurrentAddressSelectedProvider,
      Provider<KeepAddressSelectionUseCase> keepAddressSelectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getContactsProvider = getContactsProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.addUserInShippingContactProvider = addUserInShippingContactProvider;
    this.setContactSelectedProvider = setContactSelectedProvider;
    this.getAvailableAddressesProvider = getAvailableAddressesProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.saveShippingMethodProvider = saveShippingMethodProvider;
    this.getActiveOrderProvider = getActiveOrderProvider;
    this.setCurrentAddressSelectedProvider = setCurrentAddressSelectedProvider;
    this.keepAddressSelectionProvider = keepAddressSelectionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeShippingMethodSetupViewModel get() {
    // Arguments are evaluated left to right, so getContactsProvider is asked first and
    // savedStateHandleProvider last. If the third provider throws, the last eight are skipped and
    // no view model is returned. A fresh view model is built on every successful call.
    return newInstance(getContactsProvider.get(), getUserProfileProvider.get(), addUserInShippingContactProvider.get(), setContactSelectedProvider.get(), getAvailableAddressesProvider.get(), getSessionDataProvider.get(), saveShippingMethodProvider.get(), getActiveOrderProvider.get(), setCurrentAddressSelectedProvider.get(), keepAddressSelectionProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the public constructor with the same eleven providers in the same order.
   */
  public static HomeShippingMethodSetupViewModel_Factory create(
      Provider<GetContactsUseCase> getContactsProvider,
      Provider<GetUserProfileUseCase> getUserProfileProvider,
      Provider<AddUserInShippingContactUseCase> addUserInShippingContactProvider,
      Provider<SetContactSelectedUseCase> setContactSelectedProvider,
      Provider<GetAvailableAddressesUseCase> getAvailableAddressesProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<SaveShippingMethodUseCase> saveShippingMethodProvider,
      Provider<GetActiveOrderUseCase> getActiveOrderProvider,
      Provider<SetCurrentAddressSelectedUseCase> setCurrentAddressSelectedProvider,
      Provider<KeepAddressSelectionUseCase> keepAddressSelectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeShippingMethodSetupViewModel_Factory(getContactsProvider, getUserProfileProvider, addUserInShippingContactProvider, setContactSelectedProvider, getAvailableAddressesProvider, getSessionDataProvider, saveShippingMethodProvider, getActiveOrderProvider, setCurrentAddressSelectedProvider, keepAddressSelectionProvider, savedStateHandleProvider);
  }

  /**
   * All eleven parameter types differ. If the view model constructor's order changes, the
   * positional call below fails to compile instead of silently swapping two dependencies.
   */
  public static HomeShippingMethodSetupViewModel newInstance(GetContactsUseCase getContactsUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      AddUserInShippingContactUseCase addUserInShippingContactUseCase,
      SetContactSelectedUseCase setContactSelectedUseCase,
      GetAvailableAddressesUseCase getAvailableAddressesUseCase,
      GetSessionDataUseCase getSessionDataUseCase,
      SaveShippingMethodUseCase saveShippingMethodUseCase,
      GetActiveOrderUseCase getActiveOrderUseCase,
      SetCurrentAddressSelectedUseCase setCurrentAddressSelectedUseCase,
      KeepAddressSelectionUseCase keepAddressSelectionUseCase,
      SavedStateHandle savedStateHandle) {
    // Calls the constructor directly with no caching, so each invocation yields a distinct object
    // even when the arguments are identical.
    return new HomeShippingMethodSetupViewModel(getContactsUseCase, getUserProfileUseCase, addUserInShippingContactUseCase, setContactSelectedUseCase, getAvailableAddressesUseCase, getSessionDataUseCase, saveShippingMethodUseCase, getActiveOrderUseCase, setCurrentAddressSelectedUseCase, keepAddressSelectionUseCase, savedStateHandle);
  }
}
