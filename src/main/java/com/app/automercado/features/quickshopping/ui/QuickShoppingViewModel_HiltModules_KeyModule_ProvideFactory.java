package com.app.automercado.features.quickshopping.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickShoppingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Stateless, so every caller shares the single instance held in InstanceHolder.
   */
  public static QuickShoppingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so a null key fails at injection instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(QuickShoppingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuickShoppingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickShoppingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
