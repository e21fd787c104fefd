/*
 * Supplies SetDeliveryHourSelectedUseCase objects to Dagger. The use case takes no arguments, so
 * one shared factory, held in InstanceHolder, serves all requests.
 */
package com.app.automercado.features.checkout.domain.usecases;

import dagger.internal.Factory;

public final class SetDeliveryHourSelectedUseCase_Factory implements Factory<SetDeliveryHourSelectedUseCase> {
  @Override
  public SetDeliveryHourSelectedUseCase get() {
    return newInstance();
  }

  public static SetDeliveryHourSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetDeliveryHourSelectedUseCase newInstance() {
    return new SetDeliveryHourSelectedUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created once on first access to the holder, which happens inside the first create() call.
     */
    private static final SetDeliveryHourSelectedUseCase_Factory INSTANCE = new SetDeliveryHourSelectedUseCase_Factory();
  }
}
