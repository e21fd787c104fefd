package com.app.automercado.features.quickshopping.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Stateless, so one shared instance from InstanceHolder serves every caller.
   */
  public static QuickShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, stopping a null key from entering the set.
    return Preconditions.checkNotNullFromProvides(QuickShoppingDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuickShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickShoppingDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
