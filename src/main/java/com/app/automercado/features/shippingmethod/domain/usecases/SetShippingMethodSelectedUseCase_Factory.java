/*
 * Creates SetShippingMethodSelectedUseCase with its no-argument constructor. A single factory
 * instance is shared through InstanceHolder, while get() builds a new use case on each call.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import dagger.internal.Factory;

public final class SetShippingMethodSelectedUseCase_Factory implements Factory<SetShippingMethodSelectedUseCase> {
  @Override
  public SetShippingMethodSelectedUseCase get() {
    return newInstance();
  }

  public static SetShippingMethodSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetShippingMethodSelectedUseCase newInstance() {
    return new SetShippingMethodSelectedUseCase();
  }

  private static final class InstanceHolder {
    private static final SetShippingMethodSelectedUseCase_Factory INSTANCE = new SetShippingMethodSelectedUseCase_Factory();
  }
}
