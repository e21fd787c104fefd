/*
 * Supplies IncreaseProductQuantityUseCase objects, which take no constructor arguments, from one
 * shared factory instance.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class IncreaseProductQuantityUseCase_Factory implements Factory<IncreaseProductQuantityUseCase> {
  @Override
  public IncreaseProductQuantityUseCase get() {
    // Returns a new use case on every call even though the factory is shared.
    return newInstance();
  }

  public static IncreaseProductQuantityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncreaseProductQuantityUseCase newInstance() {
    return new IncreaseProductQuantityUseCase();
  }

  private static final class InstanceHolder {
    private static final IncreaseProductQuantityUseCase_Factory INSTANCE = new IncreaseProductQuantityUseCase_Factory();
  }
}
