/*
 * Creates ShoppingListViewModel instances, which need no dependencies, so one shared factory
 * serves all callers.
 */
package com.app.automercado.features.shoppinglist.ui;

import dagger.internal.Factory;

public final class ShoppingListViewModel_Factory implements Factory<ShoppingListViewModel> {
  @Override
  public ShoppingListViewModel get() {
    return newInstance();
  }

  public static ShoppingListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingListViewModel newInstance() {
    return new ShoppingListViewModel();
  }

  /**
   * Defers creating the shared factory until create() first runs, and JVM class initialization
   * makes that creation happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ShoppingListViewModel_Factory INSTANCE = new ShoppingListViewModel_Factory();
  }
}
