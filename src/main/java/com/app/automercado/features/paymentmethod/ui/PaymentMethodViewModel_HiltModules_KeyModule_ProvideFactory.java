/*
 * Serves KeyModule's marker value to Dagger through one shared factory instance that holds no
 * state.
 */
package com.app.automercado.features.paymentmethod.ui;

import dagger.internal.Factory;

public final class PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the JVM creates it once, when InstanceHolder is
    // first touched, so no locking is needed here.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentMethodViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
