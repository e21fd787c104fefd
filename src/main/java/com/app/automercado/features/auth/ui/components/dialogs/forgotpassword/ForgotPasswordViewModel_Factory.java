/*
 * Creates ForgotPasswordViewModel instances from two providers, one for the forgot-password use
 * case and one for email validation. create() and the constructor only store the providers. get()
 * asks both providers for a value on every call and passes the results to newInstance(), so each
 * call yields a new view model.
 */
package com.app.automercado.features.auth.ui.components.dialogs.forgotpassword;

import com.app.automercado.core.domain.usecases.validations.EmailValidationUseCase;
import com.app.automercado.features.auth.domain.usecases.ForgotPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordProvider;

  private final Provider<EmailValidationUseCase> emailValidationProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordProvider,
      Provider<EmailValidationUseCase> emailValidationProvider) {
    this.forgotPasswordProvider = forgotPasswordProvider;
    this.emailValidationProvider = emailValidationProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The forgot-password provider is called before the email provider because Java evaluates
    // arguments left to right. If it throws, the email provider is never asked.
    return newInstance(forgotPasswordProvider.get(), emailValidationProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> forgotPasswordProvider,
      Provider<EmailValidationUseCase> emailValidationProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordProvider, emailValidationProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase forgotPasswordUseCase,
      EmailValidationUseCase emailValidationUseCase) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase, emailValidationUseCase);
  }
}
