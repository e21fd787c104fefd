/*
 * Supplies GetCardBrandUseCase objects, which have no dependencies. The create method always
 * returns one shared factory, and get builds a new use case each time.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class GetCardBrandUseCase_Factory implements Factory<GetCardBrandUseCase> {
  @Override
  public GetCardBrandUseCase get() {
    return newInstance();
  }

  public static GetCardBrandUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCardBrandUseCase newInstance() {
    return new GetCardBrandUseCase();
  }

  /**
   * Built once, on first access through create.
   */
  private static final class InstanceHolder {
    private static final GetCardBrandUseCase_Factory INSTANCE = new GetCardBrandUseCase_Factory();
  }
}
