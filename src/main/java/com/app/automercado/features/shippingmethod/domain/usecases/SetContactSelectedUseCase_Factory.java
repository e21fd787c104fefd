/*
 * Creates SetContactSelectedUseCase, which has no dependencies. The factory is one lazily
 * initialized shared object, but each get() constructs a fresh use case.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import dagger.internal.Factory;

public final class SetContactSelectedUseCase_Factory implements Factory<SetContactSelectedUseCase> {
  @Override
  public SetContactSelectedUseCase get() {
    return newInstance();
  }

  public static SetContactSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetContactSelectedUseCase newInstance() {
    return new SetContactSelectedUseCase();
  }

  private static final class InstanceHolder {
    private static final SetContactSelectedUseCase_Factory INSTANCE = new SetContactSelectedUseCase_Factory();
  }
}
