/*
 * Supplies SetCardDeletedUseCase objects, which need no dependencies. The create method always
 * returns one shared factory, and get builds a new use case on every call.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class SetCardDeletedUseCase_Factory implements Factory<SetCardDeletedUseCase> {
  @Override
  public SetCardDeletedUseCase get() {
    return newInstance();
  }

  public static SetCardDeletedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetCardDeletedUseCase newInstance() {
    return new SetCardDeletedUseCase();
  }

  /**
   * The shared factory is built once, on first access.
   */
  private static final class InstanceHolder {
    private static final SetCardDeletedUseCase_Factory INSTANCE = new SetCardDeletedUseCase_Factory();
  }
}
