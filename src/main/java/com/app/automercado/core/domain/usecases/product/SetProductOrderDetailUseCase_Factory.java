/*
 * Builds SetProductOrderDetailUseCase objects with no arguments. Each get call returns a new one,
 * while create always returns the same field-less factory.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class SetProductOrderDetailUseCase_Factory implements Factory<SetProductOrderDetailUseCase> {
  @Override
  public SetProductOrderDetailUseCase get() {
    return newInstance();
  }

  public static SetProductOrderDetailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetProductOrderDetailUseCase newInstance() {
    return new SetProductOrderDetailUseCase();
  }

  /**
   * INSTANCE is set only when this holder class is first loaded, which the JVM does once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final SetProductOrderDetailUseCase_Factory INSTANCE = new SetProductOrderDetailUseCase_Factory();
  }
}
