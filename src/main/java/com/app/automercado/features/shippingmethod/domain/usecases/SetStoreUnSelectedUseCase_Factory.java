/*
 * Provides SetStoreUnSelectedUseCase, which takes no arguments. create() returns one shared
 * factory, and every get() builds a separate use case.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import dagger.internal.Factory;

public final class SetStoreUnSelectedUseCase_Factory implements Factory<SetStoreUnSelectedUseCase> {
  @Override
  public SetStoreUnSelectedUseCase get() {
    return newInstance();
  }

  public static SetStoreUnSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetStoreUnSelectedUseCase newInstance() {
    return new SetStoreUnSelectedUseCase();
  }

  private static final class InstanceHolder {
    private static final SetStoreUnSelectedUseCase_Factory INSTANCE = new SetStoreUnSelectedUseCase_Factory();
  }
}
