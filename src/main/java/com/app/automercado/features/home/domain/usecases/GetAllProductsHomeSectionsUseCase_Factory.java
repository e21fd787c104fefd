/*
 * Creates GetAllProductsHomeSectionsUseCase objects, which need no dependencies; every get()
 * builds a new one through newInstance().
 */
package com.app.automercado.features.home.domain.usecases;

import dagger.internal.Factory;

public final class GetAllProductsHomeSectionsUseCase_Factory implements Factory<GetAllProductsHomeSectionsUseCase> {
  @Override
  public GetAllProductsHomeSectionsUseCase get() {
    return newInstance();
  }

  public static GetAllProductsHomeSectionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAllProductsHomeSectionsUseCase newInstance() {
    return new GetAllProductsHomeSectionsUseCase();
  }

  /**
   * The nested holder's static field is initialized once, on the first create() call, and then
   * returned to all later callers.
   */
  private static final class InstanceHolder {
    private static final GetAllProductsHomeSectionsUseCase_Factory INSTANCE = new GetAllProductsHomeSectionsUseCase_Factory();
  }
}
