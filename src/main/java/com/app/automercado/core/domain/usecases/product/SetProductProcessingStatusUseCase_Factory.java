/*
 * Creates SetProductProcessingStatusUseCase objects through a no-argument constructor, so get
 * yields a new use case each time and the factory keeps no provider state.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class SetProductProcessingStatusUseCase_Factory implements Factory<SetProductProcessingStatusUseCase> {
  @Override
  public SetProductProcessingStatusUseCase get() {
    return newInstance();
  }

  /**
   * Every caller shares one factory, and because it has no fields, sharing carries no state
   * between callers.
   */
  public static SetProductProcessingStatusUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetProductProcessingStatusUseCase newInstance() {
    return new SetProductProcessingStatusUseCase();
  }

  private static final class InstanceHolder {
    private static final SetProductProcessingStatusUseCase_Factory INSTANCE = new SetProductProcessingStatusUseCase_Factory();
  }
}
