/*
 * Declares one method that takes a ShoppingListDetailFragment so its dependencies can be injected.
 */
package com.app.automercado.features.shoppinglist.ui.detail;

public interface ShoppingListDetailFragment_GeneratedInjector {
  void injectShoppingListDetailFragment(ShoppingListDetailFragment shoppingListDetailFragment);
}
