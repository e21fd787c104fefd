/*
 * Builds AutoFrequentWalletViewModel for Dagger from two providers, one for the bar-code use case
 * and one for session data. The constructor or create stores the providers, and each get call
 * resolves both and passes them to newInstance. Whether the use cases are shared is decided by the
 * providers.
 */
package com.app.automercado.features.autofrecuentwallet.ui;

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase;
import com.app.automercado.features.autofrecuentwallet.domain.usecases.CreateBarCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoFrequentWalletViewModel_Factory implements Factory<AutoFrequentWalletViewModel> {
  private final Provider<CreateBarCodeUseCase> createBarCodeProvider;

  private final Provider<GetSessionDataUseCase> getSessionDataProvider;

  public AutoFrequentWalletViewModel_Factory(Provider<CreateBarCodeUseCase> createBarCodeProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider) {
    this.createBarCodeProvider = createBarCodeProvider;
    this.getSessionDataProvider = getSessionDataProvider;
  }

  @Override
  public AutoFrequentWalletViewModel get() {
    // Providers are read in constructor argument order, and each call yields a new view model even
    // when the providers return the same use cases.
    return newInstance(createBarCodeProvider.get(), getSessionDataProvider.get());
  }

  public static AutoFrequentWalletViewModel_Factory create(
      Provider<CreateBarCodeUseCase> createBarCodeProvider,
      Provider<GetSessionDataUseCase> getSessionDataProvider) {
    return new AutoFrequentWalletViewModel_Factory(createBarCodeProvider, getSessionDataProvider);
  }

  /**
   * Lets callers that already hold both use cases build the view model without going through
   * providers.
   */
  public static AutoFrequentWalletViewModel newInstance(CreateBarCodeUseCase createBarCode,
      GetSessionDataUseCase getSessionData) {
    return new AutoFrequentWalletViewModel(createBarCode, getSessionData);
  }
}
