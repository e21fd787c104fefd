/*
 * Supplies CvcValidationUseCase objects, which need no dependencies. The create method always
 * returns the holder's shared factory, and get builds a new use case each time.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class CvcValidationUseCase_Factory implements Factory<CvcValidationUseCase> {
  @Override
  public CvcValidationUseCase get() {
    return newInstance();
  }

  public static CvcValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CvcValidationUseCase newInstance() {
    return new CvcValidationUseCase();
  }

  /**
   * Builds the shared factory once, on first use.
   */
  private static final class InstanceHolder {
    private static final CvcValidationUseCase_Factory INSTANCE = new CvcValidationUseCase_Factory();
  }
}
