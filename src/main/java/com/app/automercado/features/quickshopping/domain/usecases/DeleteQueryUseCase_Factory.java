/*
 * Creates DeleteQueryUseCase instances, which take no dependencies. create hands out one shared
 * factory held in InstanceHolder, while each get call constructs a new use case.
 */
package com.app.automercado.features.quickshopping.domain.usecases;

import dagger.internal.Factory;

public final class DeleteQueryUseCase_Factory implements Factory<DeleteQueryUseCase> {
  @Override
  public DeleteQueryUseCase get() {
    return newInstance();
  }

  public static DeleteQueryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteQueryUseCase newInstance() {
    return new DeleteQueryUseCase();
  }

  private static final class InstanceHolder {
    private static final DeleteQueryUseCase_Factory INSTANCE = new DeleteQueryUseCase_Factory();
  }
}
