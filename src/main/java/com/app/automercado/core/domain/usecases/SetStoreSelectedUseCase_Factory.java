/*
 * Supplies SetStoreSelectedUseCase objects, which take no dependencies, from one shared stateless
 * factory that create() returns.
 */
package com.app.automercado.core.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetStoreSelectedUseCase_Factory implements Factory<SetStoreSelectedUseCase> {
  @Override
  public SetStoreSelectedUseCase get() {
    return newInstance();
  }

  public static SetStoreSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetStoreSelectedUseCase newInstance() {
    return new SetStoreSelectedUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens only through create().
     */
    private static final SetStoreSelectedUseCase_Factory INSTANCE = new SetStoreSelectedUseCase_Factory();
  }
}
