/*
 * Creates RestorePasswordViewModel instances from five providers: a SavedStateHandle plus the
 * restore-password, password validation, confirm-password validation and auth token use cases. The
 * constructor and create() just store the providers. Each get() then asks every provider for a
 * value and passes the results, in order, to newInstance(), which calls the view model
 * constructor. The SavedStateHandle comes through the same Provider path as the use cases, so the
 * view model receives whatever handle that provider yields at the moment get() runs.
 */
package com.app.automercado.features.auth.ui.components.dialogs.restorepassword;

import androidx.lifecycle.SavedStateHandle;

import com.app.automercado.core.domain.usecases.preferences.SetAuthTokenUseCase;
import com.app.automercado.core.domain.usecases.validations.ConfirmPasswordValidationUseCase;
import com.app.automercado.core.domain.usecases.validations.PasswordValidationUseCase;
import com.app.automercado.features.auth.domain.usecases.RestorePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePasswordViewModel_Factory implements Factory<RestorePasswordViewModel> {
  /**
   * Listed first because newInstance() passes the SavedStateHandle as the view model constructor's
   * first argument. Keep the order in get() and newInstance() aligned with this.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RestorePasswordUseCase> restorePasswordProvider;

  private final Provider<PasswordValidationUseCase> passwordValidationProvider;

  private final Provider<ConfirmPasswordValidationUseCase> confirmPasswordValidationProvider;

  private final Provider<SetAuthTokenUseCase> setAuthTokenProvider;

  public RestorePasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestorePasswordUseCase> restorePasswordProvider,
      Provider<PasswordValidationUseCase> passwordValidationProvider,
      Provider<ConfirmPasswordValidationUseCase> confirmPasswordValidationProvider,
      Provider<SetAuthTokenUseCase> setAuthTokenProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.restorePasswordProvider = restorePasswordProvider;
    this.passwordValidationProvider = passwordValidationProvider;
    this.confirmPasswordValidationProvider = confirmPasswordValidationProvider;
    this.setAuthTokenProvider = setAuthTokenProvider;
  }

  @Override
  public RestorePasswordViewModel get() {
    // Providers are called left to right, so savedStateHandleProvider runs first and
    // setAuthTokenProvider last. An exception from any of them stops the rest, and no view model
    // is built.
    return newInstance(savedStateHandleProvider.get(), restorePasswordProvider.get(), passwordValidationProvider.get(), confirmPasswordValidationProvider.get(), setAuthTokenProvider.get());
  }

  public static RestorePasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RestorePasswordUseCase> restorePasswordProvider,
      Provider<PasswordValidationUseCase> passwordValidationProvider,
      Provider<ConfirmPasswordValidationUseCase> confirmPasswordValidationProvider,
      Provider<SetAuthTokenUseCase> setAuthTokenProvider) {
    return new RestorePasswordViewModel_Factory(savedStateHandleProvider, restorePasswordProvider, passwordValidationProvider, confirmPasswordValidationProvider, setAuthTokenProvider);
  }

  public static RestorePasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      RestorePasswordUseCase restorePasswordUseCase,
      PasswordValidationUseCase passwordValidationUseCase,
      ConfirmPasswordValidationUseCase confirmPasswordValidationUseCase,
      SetAuthTokenUseCase setAuthTokenUseCase) {
    return new RestorePasswordViewModel(savedStateHandle, restorePasswordUseCase, passwordValidationUseCase, confirmPasswordValidationUseCase, setAuthTokenUseCase);
  }
}
