/*
 * Provides FindProductInSectionUseCase instances, which have no dependencies. create() always
 * returns the same factory, while get() builds a new use case on each call.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class FindProductInSectionUseCase_Factory implements Factory<FindProductInSectionUseCase> {
  @Override
  public FindProductInSectionUseCase get() {
    return newInstance();
  }

  public static FindProductInSectionUseCase_Factory create() {
    // The holder field is created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static FindProductInSectionUseCase newInstance() {
    return new FindProductInSectionUseCase();
  }

  private static final class InstanceHolder {
    private static final FindProductInSectionUseCase_Factory INSTANCE = new FindProductInSectionUseCase_Factory();
  }
}
