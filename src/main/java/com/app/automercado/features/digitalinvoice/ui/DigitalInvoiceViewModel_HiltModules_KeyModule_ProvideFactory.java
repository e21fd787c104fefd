/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>; get() boxes the result of
 * provide(), and create() returns one shared instance.
 */
package com.app.automercado.features.digitalinvoice.ui;

import dagger.internal.Factory;

public final class DigitalInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method directly.
   */
  public static boolean provide() {
    return DigitalInvoiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the factory has no fields, a single lazily built INSTANCE can serve every create()
   * caller.
   */
  private static final class InstanceHolder {
    private static final DigitalInvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
