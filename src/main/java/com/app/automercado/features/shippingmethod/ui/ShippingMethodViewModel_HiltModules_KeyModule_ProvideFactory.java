/*
 * Wraps KeyModule.provide() as a shared, stateless Factory<Boolean>, whose get() boxes the
 * constant result.
 */
package com.app.automercado.features.shippingmethod.ui;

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

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create(), and class
   * initialization makes this thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
