/*
 * Supplies the constant true that registers QuickShoppingViewModel in the view model key set,
 * delegating to KeyModule.provide.
 */
package com.app.automercado.features.quickshopping.ui;

import dagger.internal.Factory;

public final class QuickShoppingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickShoppingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every create call returns the one instance built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickShoppingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final QuickShoppingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickShoppingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
