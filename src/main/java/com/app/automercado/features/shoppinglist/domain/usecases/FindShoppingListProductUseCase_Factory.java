/*
 * Supplies FindShoppingListProductUseCase, which needs no dependencies. A single shared factory
 * builds a new use case on each get().
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import dagger.internal.Factory;

public final class FindShoppingListProductUseCase_Factory implements Factory<FindShoppingListProductUseCase> {
  @Override
  public FindShoppingListProductUseCase get() {
    return newInstance();
  }

  public static FindShoppingListProductUseCase_Factory create() {
    // The holder class creates this stateless factory once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static FindShoppingListProductUseCase newInstance() {
    return new FindShoppingListProductUseCase();
  }

  private static final class InstanceHolder {
    private static final FindShoppingListProductUseCase_Factory INSTANCE = new FindShoppingListProductUseCase_Factory();
  }
}
