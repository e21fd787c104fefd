/*
 * Produces SetDocumentTypeSelectedUseCase objects with no dependencies; the factory holds no
 * state, so one instance, kept in InstanceHolder, serves every create() call.
 */
package com.app.automercado.core.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDocumentTypeSelectedUseCase_Factory implements Factory<SetDocumentTypeSelectedUseCase> {
  @Override
  public SetDocumentTypeSelectedUseCase get() {
    return newInstance();
  }

  public static SetDocumentTypeSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetDocumentTypeSelectedUseCase newInstance() {
    // Invoked by get() each time, so callers always receive a new use case object.
    return new SetDocumentTypeSelectedUseCase();
  }

  private static final class InstanceHolder {
    private static final SetDocumentTypeSelectedUseCase_Factory INSTANCE = new SetDocumentTypeSelectedUseCase_Factory();
  }
}
