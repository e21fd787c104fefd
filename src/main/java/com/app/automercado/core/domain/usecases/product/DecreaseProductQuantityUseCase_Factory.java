/*
 * Supplies DecreaseProductQuantityUseCase objects, which need no dependencies, through one shared
 * factory held in a nested holder class.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class DecreaseProductQuantityUseCase_Factory implements Factory<DecreaseProductQuantityUseCase> {
  @Override
  public DecreaseProductQuantityUseCase get() {
    return newInstance();
  }

  public static DecreaseProductQuantityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecreaseProductQuantityUseCase newInstance() {
    return new DecreaseProductQuantityUseCase();
  }

  /**
   * The JVM initializes this class only on its first access from create(), so the single factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DecreaseProductQuantityUseCase_Factory INSTANCE = new DecreaseProductQuantityUseCase_Factory();
  }
}
