/*
 * Creates AddQueryUseCase instances, which need no dependencies. create returns one shared factory
 * from InstanceHolder, yet each get call still builds a new use case.
 */
package com.app.automercado.features.quickshopping.domain.usecases;

import dagger.internal.Factory;

public final class AddQueryUseCase_Factory implements Factory<AddQueryUseCase> {
  @Override
  public AddQueryUseCase get() {
    return newInstance();
  }

  public static AddQueryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddQueryUseCase newInstance() {
    return new AddQueryUseCase();
  }

  private static final class InstanceHolder {
    private static final AddQueryUseCase_Factory INSTANCE = new AddQueryUseCase_Factory();
  }
}
