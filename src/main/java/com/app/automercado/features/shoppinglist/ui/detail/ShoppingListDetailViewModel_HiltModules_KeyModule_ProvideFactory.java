/*
 * Supplies the boolean from KeyModule.provide() as a Dagger Factory, and every caller shares one
 * stateless instance.
 */
package com.app.automercado.features.shoppinglist.ui.detail;

import dagger.internal.Factory;

public final class ShoppingListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays construction until the first create() call, and JVM class
    // initialization makes that one-time creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingListDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShoppingListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
