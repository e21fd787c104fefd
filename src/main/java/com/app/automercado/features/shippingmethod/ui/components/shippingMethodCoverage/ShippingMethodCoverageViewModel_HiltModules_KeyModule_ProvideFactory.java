/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. The factory holds no state, so create
 * always hands out the same instance.
 */
package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage;

import dagger.internal.Factory;

public final class ShippingMethodCoverageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShippingMethodCoverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class creates that instance the first time create runs. Java class
    // initialization makes sure it is created only once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShippingMethodCoverageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShippingMethodCoverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingMethodCoverageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
