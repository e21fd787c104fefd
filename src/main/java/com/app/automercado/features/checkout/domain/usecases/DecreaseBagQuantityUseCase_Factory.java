/*
 * Supplies DecreaseBagQuantityUseCase objects, which take no dependencies, so one shared factory
 * instance serves every caller of create().
 */
package com.app.automercado.features.checkout.domain.usecases;

import dagger.internal.Factory;

public final class DecreaseBagQuantityUseCase_Factory implements Factory<DecreaseBagQuantityUseCase> {
  @Override
  public DecreaseBagQuantityUseCase get() {
    return newInstance();
  }

  public static DecreaseBagQuantityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecreaseBagQuantityUseCase newInstance() {
    return new DecreaseBagQuantityUseCase();
  }

  /**
   * The holder class sets INSTANCE on first access from create(), and the JVM runs that class
   * initialisation only once.
   */
  private static final class InstanceHolder {
    private static final DecreaseBagQuantityUseCase_Factory INSTANCE = new DecreaseBagQuantityUseCase_Factory();
  }
}
