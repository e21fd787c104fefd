/*
 * Supplies SetDeliveryDaySelectedUseCase objects to Dagger. The use case needs no dependencies, so
 * create() always hands back a single shared factory.
 */
package com.app.automercado.features.checkout.domain.usecases;

import dagger.internal.Factory;

public final class SetDeliveryDaySelectedUseCase_Factory implements Factory<SetDeliveryDaySelectedUseCase> {
  @Override
  public SetDeliveryDaySelectedUseCase get() {
    return newInstance();
  }

  public static SetDeliveryDaySelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new use case. Only the factory itself is shared, through InstanceHolder.
   */
  public static SetDeliveryDaySelectedUseCase newInstance() {
    return new SetDeliveryDaySelectedUseCase();
  }

  private static final class InstanceHolder {
    private static final SetDeliveryDaySelectedUseCase_Factory INSTANCE = new SetDeliveryDaySelectedUseCase_Factory();
  }
}
