/*
 * Supplies UpdateProductsInSectionsUseCase objects, which take no constructor arguments, and get
 * builds a new one on every call.
 */
package com.app.automercado.core.domain.usecases.product;

import dagger.internal.Factory;

public final class UpdateProductsInSectionsUseCase_Factory implements Factory<UpdateProductsInSectionsUseCase> {
  @Override
  public UpdateProductsInSectionsUseCase get() {
    return newInstance();
  }

  public static UpdateProductsInSectionsUseCase_Factory create() {
    // Returns the one shared factory held by InstanceHolder instead of allocating a factory per
    // create call, which is possible since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateProductsInSectionsUseCase newInstance() {
    return new UpdateProductsInSectionsUseCase();
  }

  private static final class InstanceHolder {
    private static final UpdateProductsInSectionsUseCase_Factory INSTANCE = new UpdateProductsInSectionsUseCase_Factory();
  }
}
