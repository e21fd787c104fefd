/*
 * Hands KeyModule's marker value to Dagger through a single shared factory, which holds no state
 * of its own.
 */
package com.app.automercado.features.paymentmethod.ui.choose;

import dagger.internal.Factory;

public final class PaymentMethodChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentMethodChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance; the JVM builds it once, on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentMethodChooseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentMethodChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodChooseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
