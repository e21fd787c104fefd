/*
 * Builds EmailValidationUseCase objects through a no-argument constructor. create returns the
 * shared factory, and get returns a new use case each time.
 */
package com.app.automercado.core.domain.usecases.validations;

import dagger.internal.Factory;

public final class EmailValidationUseCase_Factory implements Factory<EmailValidationUseCase> {
  @Override
  public EmailValidationUseCase get() {
    return newInstance();
  }

  public static EmailValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidationUseCase newInstance() {
    return new EmailValidationUseCase();
  }

  private static final class InstanceHolder {
    private static final EmailValidationUseCase_Factory INSTANCE = new EmailValidationUseCase_Factory();
  }
}
