/*
 * Builds SetBasicObjectSelectedUseCase objects, which take no dependencies, through one shared
 * factory instance held in a lazily initialized nested class.
 */
package com.app.automercado.core.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetBasicObjectSelectedUseCase_Factory implements Factory<SetBasicObjectSelectedUseCase> {
  @Override
  public SetBasicObjectSelectedUseCase get() {
    return newInstance();
  }

  public static SetBasicObjectSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetBasicObjectSelectedUseCase newInstance() {
    return new SetBasicObjectSelectedUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, so create() returns this same factory
     * every time.
     */
    private static final SetBasicObjectSelectedUseCase_Factory INSTANCE = new SetBasicObjectSelectedUseCase_Factory();
  }
}
