/*
 * Produces ConfirmPasswordValidationUseCase objects that depend on a PasswordValidationUseCase,
 * fetched from the held provider whenever get runs. The constructor and create only store the
 * provider, so nothing is resolved until get is called. newInstance serves callers that already
 * have a PasswordValidationUseCase.
 */
package com.app.automercado.core.domain.usecases.validations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPasswordValidationUseCase_Factory implements Factory<ConfirmPasswordValidationUseCase> {
  private final Provider<PasswordValidationUseCase> passwordValidationProvider;

  public ConfirmPasswordValidationUseCase_Factory(
      Provider<PasswordValidationUseCase> passwordValidationProvider) {
    this.passwordValidationProvider = passwordValidationProvider;
  }

  @Override
  public ConfirmPasswordValidationUseCase get() {
    // Each call may receive a different PasswordValidationUseCase, depending on how the provider
    // is scoped.
    return newInstance(passwordValidationProvider.get());
  }

  public static ConfirmPasswordValidationUseCase_Factory create(
      Provider<PasswordValidationUseCase> passwordValidationProvider) {
    return new ConfirmPasswordValidationUseCase_Factory(passwordValidationProvider);
  }

  public static ConfirmPasswordValidationUseCase newInstance(
      PasswordValidationUseCase passwordValidation) {
    return new ConfirmPasswordValidationUseCase(passwordValidation);
  }
}
