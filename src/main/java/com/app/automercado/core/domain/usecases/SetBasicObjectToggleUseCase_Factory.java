/*
 * Supplies SetBasicObjectToggleUseCase objects, which need no dependencies; create() hands out a
 * single shared factory.
 */
package com.app.automercado.core.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetBasicObjectToggleUseCase_Factory implements Factory<SetBasicObjectToggleUseCase> {
  @Override
  public SetBasicObjectToggleUseCase get() {
    // The factory is shared but the use case is not: each get() constructs a new
    // SetBasicObjectToggleUseCase.
    return newInstance();
  }

  public static SetBasicObjectToggleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetBasicObjectToggleUseCase newInstance() {
    return new SetBasicObjectToggleUseCase();
  }

  private static final class InstanceHolder {
    private static final SetBasicObjectToggleUseCase_Factory INSTANCE = new SetBasicObjectToggleUseCase_Factory();
  }
}
