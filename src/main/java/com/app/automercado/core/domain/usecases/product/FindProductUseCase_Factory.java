/*
 * Creates dependency-free FindProductUseCase objects. The factory itself is a single lazily built
 * instance, yet each get() constructs a new use case.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class FindProductUseCase_Factory implements Factory<FindProductUseCase> {
  @Override
  public FindProductUseCase get() {
    return newInstance();
  }

  public static FindProductUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindProductUseCase newInstance() {
    return new FindProductUseCase();
  }

  private static final class InstanceHolder {
    private static final FindProductUseCase_Factory INSTANCE = new FindProductUseCase_Factory();
  }
}
