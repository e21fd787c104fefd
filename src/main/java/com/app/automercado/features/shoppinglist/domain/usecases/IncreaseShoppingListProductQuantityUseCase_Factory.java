/*
 * Supplies IncreaseShoppingListProductQuantityUseCase, which needs no dependencies. One shared,
 * stateless factory instance builds a new use case on each get().
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import dagger.internal.Factory;

public final class IncreaseShoppingListProductQuantityUseCase_Factory implements Factory<IncreaseShoppingListProductQuantityUseCase> {
  @Override
  public IncreaseShoppingListProductQuantityUseCase get() {
    return newInstance();
  }

  public static IncreaseShoppingListProductQuantityUseCase_Factory create() {
    // Hands out the single factory that InstanceHolder creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static IncreaseShoppingListProductQuantityUseCase newInstance() {
    return new IncreaseShoppingListProductQuantityUseCase();
  }

  private static final class InstanceHolder {
    private static final IncreaseShoppingListProductQuantityUseCase_Factory INSTANCE = new IncreaseShoppingListProductQuantityUseCase_Factory();
  }
}
