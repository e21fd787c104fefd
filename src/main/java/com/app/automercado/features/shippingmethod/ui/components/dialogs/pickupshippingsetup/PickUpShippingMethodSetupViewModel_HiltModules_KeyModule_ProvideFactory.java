/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. create() hands out one shared instance
 * from InstanceHolder, and get() returns the constant true boxed as a Boolean.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup;

import dagger.internal.Factory;

public final class PickUpShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickUpShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickUpShippingMethodSetupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create(). Every later call returns
   * that same stateless instance.
   */
  private static final class InstanceHolder {
    private static final PickUpShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickUpShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
