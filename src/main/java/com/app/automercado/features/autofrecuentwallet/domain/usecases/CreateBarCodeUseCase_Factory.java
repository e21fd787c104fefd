/*
 * Supplies CreateBarCodeUseCase to Dagger: get and newInstance build a fresh use case on every
 * call, while create returns one shared factory.
 */
package com.app.automercado.features.autofrecuentwallet.domain.usecases;

import dagger.internal.Factory;

public final class CreateBarCodeUseCase_Factory implements Factory<CreateBarCodeUseCase> {
  @Override
  public CreateBarCodeUseCase get() {
    return newInstance();
  }

  public static CreateBarCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateBarCodeUseCase newInstance() {
    return new CreateBarCodeUseCase();
  }

  /**
   * Holder class delays building the shared factory until create first reads it, relying on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final CreateBarCodeUseCase_Factory INSTANCE = new CreateBarCodeUseCase_Factory();
  }
}
