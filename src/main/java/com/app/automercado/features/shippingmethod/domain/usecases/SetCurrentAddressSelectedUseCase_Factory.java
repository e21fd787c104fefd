/*
 * Supplies SetCurrentAddressSelectedUseCase through a factory that needs no providers. create()
 * returns the single holder instance, and every get() or newInstance() call makes a new use case.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import dagger.internal.Factory;

public final class SetCurrentAddressSelectedUseCase_Factory implements Factory<SetCurrentAddressSelectedUseCase> {
  @Override
  public SetCurrentAddressSelectedUseCase get() {
    return newInstance();
  }

  public static SetCurrentAddressSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetCurrentAddressSelectedUseCase newInstance() {
    return new SetCurrentAddressSelectedUseCase();
  }

  private static final class InstanceHolder {
    private static final SetCurrentAddressSelectedUseCase_Factory INSTANCE = new SetCurrentAddressSelectedUseCase_Factory();
  }
}
