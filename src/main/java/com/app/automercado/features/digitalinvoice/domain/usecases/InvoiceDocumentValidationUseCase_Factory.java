/*
 * Builds InvoiceDocumentValidationUseCase objects through its no-argument constructor, a new one
 * per get() or newInstance() call, while the factory itself is shared.
 */
package com.app.automercado.features.digitalinvoice.domain.usecases;

import dagger.internal.Factory;

public final class InvoiceDocumentValidationUseCase_Factory implements Factory<InvoiceDocumentValidationUseCase> {
  @Override
  public InvoiceDocumentValidationUseCase get() {
    return newInstance();
  }

  public static InvoiceDocumentValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceDocumentValidationUseCase newInstance() {
    return new InvoiceDocumentValidationUseCase();
  }

  /**
   * Class initialization runs once, on first access to INSTANCE, so every create() call returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final InvoiceDocumentValidationUseCase_Factory INSTANCE = new InvoiceDocumentValidationUseCase_Factory();
  }
}
