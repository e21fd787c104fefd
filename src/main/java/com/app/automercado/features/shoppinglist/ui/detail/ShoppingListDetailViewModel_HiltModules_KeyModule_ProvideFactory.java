package com.app.automercado.features.shoppinglist.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // creates it only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module returns null, because @Provides bindings must be non-null.
    return Preconditions.checkNotNullFromProvides(ShoppingListDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
