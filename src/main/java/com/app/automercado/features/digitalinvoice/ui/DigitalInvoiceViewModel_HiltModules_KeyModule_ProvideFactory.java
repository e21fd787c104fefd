package com.app.automercado.features.digitalinvoice.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared factory, since it holds no state.
   */
  public static DigitalInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method directly. A null result throws here instead of entering the set of
   * keys.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalInvoiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DigitalInvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
