/*
 * Supplies UpdateProductsHomeSectionsUseCase objects without dependencies; get() and newInstance()
 * each construct a new one, while the factory object is shared.
 */
package com.app.automercado.features.home.domain.usecases;

import dagger.internal.Factory;

public final class UpdateProductsHomeSectionsUseCase_Factory implements Factory<UpdateProductsHomeSectionsUseCase> {
  @Override
  public UpdateProductsHomeSectionsUseCase get() {
    return newInstance();
  }

  public static UpdateProductsHomeSectionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateProductsHomeSectionsUseCase newInstance() {
    return new UpdateProductsHomeSectionsUseCase();
  }

  /**
   * The JVM initializes INSTANCE once, on first use by create(), and every later call gets that
   * same factory.
   */
  private static final class InstanceHolder {
    private static final UpdateProductsHomeSectionsUseCase_Factory INSTANCE = new UpdateProductsHomeSectionsUseCase_Factory();
  }
}
