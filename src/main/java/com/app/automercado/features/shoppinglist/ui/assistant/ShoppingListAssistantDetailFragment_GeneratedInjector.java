/*
 * Declares the hook through which Hilt injects dependencies into a
 * ShoppingListAssistantDetailFragment.
 */
package com.app.automercado.features.shoppinglist.ui.assistant;

public interface ShoppingListAssistantDetailFragment_GeneratedInjector {
  void injectShoppingListAssistantDetailFragment(
      ShoppingListAssistantDetailFragment shoppingListAssistantDetailFragment);
}
