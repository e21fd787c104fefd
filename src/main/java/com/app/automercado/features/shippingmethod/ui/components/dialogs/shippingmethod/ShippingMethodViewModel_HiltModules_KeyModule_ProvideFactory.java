/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() returns one lazily held
 * shared instance, and get() boxes the constant true.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod;

import dagger.internal.Factory;

public final class ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShippingMethodViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
