/*
 * Supplies DecreaseShoppingListProductQuantityUseCase, which needs no dependencies. One shared,
 * stateless factory instance serves all callers, and each get() builds a new use case.
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import dagger.internal.Factory;

public final class DecreaseShoppingListProductQuantityUseCase_Factory implements Factory<DecreaseShoppingListProductQuantityUseCase> {
  @Override
  public DecreaseShoppingListProductQuantityUseCase get() {
    return newInstance();
  }

  public static DecreaseShoppingListProductQuantityUseCase_Factory create() {
    // Returns the shared factory that InstanceHolder creates on first use, instead of allocating a
    // new factory.
    return InstanceHolder.INSTANCE;
  }

  public static DecreaseShoppingListProductQuantityUseCase newInstance() {
    return new DecreaseShoppingListProductQuantityUseCase();
  }

  private static final class InstanceHolder {
    private static final DecreaseShoppingListProductQuantityUseCase_Factory INSTANCE = new DecreaseShoppingListProductQuantityUseCase_Factory();
  }
}
