/*
 * Builds CheckoutViewModel objects for Dagger from three providers: the SavedStateHandle, the
 * session-data use case and the bundled CheckoutUseCases. The constructor only stores the
 * providers. Each get() call resolves all three at that moment and passes them to the view model
 * constructor through newInstance, so each call yields a new view model.
 */
package com.app.automercado.features.checkout.ui;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.features.checkout.domain.usecases.CheckoutUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  private final Provider<CheckoutUseCases> checkoutUseCasesProvider;

  public CheckoutViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSessionDataProvider = getSessionDataProvider;
    this.checkoutUseCasesProvider = checkoutUseCasesProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Providers are read in constructor order: saved state, then session data, then checkout use
    // cases. Adding a view model dependency means adding a field, a constructor parameter and an
    // argument here, each in the same position.
    return newInstance(savedStateHandleProvider.get(), getSessionDataProvider.get(), checkoutUseCasesProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider,
      Provider<CheckoutUseCases> checkoutUseCasesProvider) {
    return new CheckoutViewModel_Factory(savedStateHandleProvider, getSessionDataProvider, checkoutUseCasesProvider);
  }

  public static CheckoutViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSessionDataUseCase getSessionDataUseCase, CheckoutUseCases checkoutUseCases) {
    return new CheckoutViewModel(savedStateHandle, getSessionDataUseCase, checkoutUseCases);
  }
}
