/*
 * Supplies the constant true that registers QuickShoppingDetailViewModel in the view model key
 * set, delegating to KeyModule.provide.
 */
package com.app.automercado.features.quickshopping.ui.detail;

import dagger.internal.Factory;

public final class QuickShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless factory, so create always returns the one instance that InstanceHolder builds on
    // first load.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickShoppingDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final QuickShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
