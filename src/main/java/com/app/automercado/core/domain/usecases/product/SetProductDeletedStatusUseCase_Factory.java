/*
 * Hands out new SetProductDeletedStatusUseCase objects, which need no dependencies, while create
 * reuses one shared factory instance.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class SetProductDeletedStatusUseCase_Factory implements Factory<SetProductDeletedStatusUseCase> {
  @Override
  public SetProductDeletedStatusUseCase get() {
    return newInstance();
  }

  public static SetProductDeletedStatusUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetProductDeletedStatusUseCase newInstance() {
    return new SetProductDeletedStatusUseCase();
  }

  /**
   * Defers building the single factory until create first reads INSTANCE, relying on the JVM's
   * lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final SetProductDeletedStatusUseCase_Factory INSTANCE = new SetProductDeletedStatusUseCase_Factory();
  }
}
