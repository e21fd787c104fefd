/*
 * Supplies the key-set marker for ShoppingListAssistantDetailViewModel as a Boolean by delegating
 * to KeyModule.provide, which always returns true.
 */
package com.app.automercado.features.shoppinglist.ui.assistant;

import dagger.internal.Factory;

public final class ShoppingListAssistantDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static ShoppingListAssistantDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingListAssistantDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily holds the one shared instance. The factory has no state, so every create() call can
   * return this same object.
   */
  private static final class InstanceHolder {
    private static final ShoppingListAssistantDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListAssistantDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
