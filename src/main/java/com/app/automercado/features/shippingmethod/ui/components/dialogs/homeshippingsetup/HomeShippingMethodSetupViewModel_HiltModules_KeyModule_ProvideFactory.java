/*
 * Exposes HomeShippingMethodSetupViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>,
 * whose get() boxes the constant result.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup;

import dagger.internal.Factory;

public final class HomeShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance; since it holds no state, it can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeShippingMethodSetupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, on first access to InstanceHolder, and class initialization makes
     * that thread-safe.
     */
    private static final HomeShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
