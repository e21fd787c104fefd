/*
 * Supplies new DocumentValidationUseCase objects with no dependencies through get, and one lazily
 * created factory through create.
 */
package com.app.automercado.core.domain.usecases.validations;

import dagger.internal.Factory;

public final class DocumentValidationUseCase_Factory implements Factory<DocumentValidationUseCase> {
  @Override
  public DocumentValidationUseCase get() {
    return newInstance();
  }

  public static DocumentValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentValidationUseCase newInstance() {
    return new DocumentValidationUseCase();
  }

  private static final class InstanceHolder {
    /**
     * This holder is initialized once, on first use, so INSTANCE needs no explicit locking.
     */
    private static final DocumentValidationUseCase_Factory INSTANCE = new DocumentValidationUseCase_Factory();
  }
}
