/*
 * Supplies IncreaseBagQuantityUseCase objects to Dagger. The use case has no dependencies, so one
 * factory instance is shared by every caller.
 */
package com.app.automercado.features.checkout.domain.usecases;

import dagger.internal.Factory;

public final class IncreaseBagQuantityUseCase_Factory implements Factory<IncreaseBagQuantityUseCase> {
  @Override
  public IncreaseBagQuantityUseCase get() {
    return newInstance();
  }

  public static IncreaseBagQuantityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncreaseBagQuantityUseCase newInstance() {
    return new IncreaseBagQuantityUseCase();
  }

  /**
   * Class initialization runs once, so every create() call returns this same factory.
   */
  private static final class InstanceHolder {
    private static final IncreaseBagQuantityUseCase_Factory INSTANCE = new IncreaseBagQuantityUseCase_Factory();
  }
}
