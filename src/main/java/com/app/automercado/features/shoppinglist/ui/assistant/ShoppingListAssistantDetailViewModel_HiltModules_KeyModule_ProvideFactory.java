package com.app.automercado.features.shoppinglist.ui.assistant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingListAssistantDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingListAssistantDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null. KeyModule returns a constant, so the
    // set always receives the class name.
    return Preconditions.checkNotNullFromProvides(ShoppingListAssistantDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingListAssistantDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListAssistantDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
