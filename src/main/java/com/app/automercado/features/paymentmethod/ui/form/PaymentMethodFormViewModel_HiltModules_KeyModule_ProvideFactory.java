/*
 * Supplies the key-set marker for PaymentMethodFormViewModel by delegating to KeyModule.provide(),
 * behind a single shared factory instance.
 */
package com.app.automercado.features.paymentmethod.ui.form;

import dagger.internal.Factory;

public final class PaymentMethodFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentMethodFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentMethodFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily the first time create() is called, via the holder class; every later call
     * returns this same object.
     */
    private static final PaymentMethodFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
