/*
 * Creates PasswordValidationUseCase objects with no dependencies. This is the type that
 * ConfirmPasswordValidationUseCase_Factory requests from its provider.
 */
package com.app.automercado.core.domain.usecases.validations;

import dagger.internal.Factory;

public final class PasswordValidationUseCase_Factory implements Factory<PasswordValidationUseCase> {
  @Override
  public PasswordValidationUseCase get() {
    return newInstance();
  }

  public static PasswordValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidationUseCase newInstance() {
    return new PasswordValidationUseCase();
  }

  /**
   * Holds the lone factory, built on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PasswordValidationUseCase_Factory INSTANCE = new PasswordValidationUseCase_Factory();
  }
}
