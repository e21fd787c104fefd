/*
 * Builds InvoiceFullNameValidationUseCase objects with no dependencies; get() delegates to
 * newInstance(), so each call yields a fresh object rather than a cached one.
 */
package com.app.automercado.features.digitalinvoice.domain.usecases;

import dagger.internal.Factory;

public final class InvoiceFullNameValidationUseCase_Factory implements Factory<InvoiceFullNameValidationUseCase> {
  @Override
  public InvoiceFullNameValidationUseCase get() {
    return newInstance();
  }

  public static InvoiceFullNameValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceFullNameValidationUseCase newInstance() {
    return new InvoiceFullNameValidationUseCase();
  }

  /**
   * Keeping INSTANCE in a nested class delays building the factory until create() first runs,
   * after which that one object is reused.
   */
  private static final class InstanceHolder {
    private static final InvoiceFullNameValidationUseCase_Factory INSTANCE = new InvoiceFullNameValidationUseCase_Factory();
  }
}
