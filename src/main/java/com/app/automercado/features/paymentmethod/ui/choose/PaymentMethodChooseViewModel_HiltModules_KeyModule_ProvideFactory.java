package com.app.automercado.features.paymentmethod.ui.choose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() always hands out the one shared instance.
 */
public final class PaymentMethodChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never goes into the set.
    return Preconditions.checkNotNullFromProvides(PaymentMethodChooseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodChooseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
