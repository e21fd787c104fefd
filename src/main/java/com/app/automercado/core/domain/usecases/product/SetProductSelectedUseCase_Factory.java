/*
 * Produces SetProductSelectedUseCase objects with no dependencies. get delegates to newInstance,
 * and create returns a lazily made singleton factory.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class SetProductSelectedUseCase_Factory implements Factory<SetProductSelectedUseCase> {
  @Override
  public SetProductSelectedUseCase get() {
    return newInstance();
  }

  public static SetProductSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetProductSelectedUseCase newInstance() {
    return new SetProductSelectedUseCase();
  }

  /**
   * Loaded on first access to INSTANCE, so the factory is built once per class loader.
   */
  private static final class InstanceHolder {
    private static final SetProductSelectedUseCase_Factory INSTANCE = new SetProductSelectedUseCase_Factory();
  }
}
