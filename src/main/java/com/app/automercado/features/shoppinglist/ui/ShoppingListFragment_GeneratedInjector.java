/*
 * Declares the hook through which Hilt injects dependencies into a ShoppingListFragment.
 */
package com.app.automercado.features.shoppinglist.ui;

public interface ShoppingListFragment_GeneratedInjector {
  void injectShoppingListFragment(ShoppingListFragment shoppingListFragment);
}
