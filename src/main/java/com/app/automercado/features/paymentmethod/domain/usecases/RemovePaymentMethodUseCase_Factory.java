/*
 * Supplies RemovePaymentMethodUseCase objects without any constructor arguments. The create method
 * always returns the holder's single factory, and each get call yields a new use case.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class RemovePaymentMethodUseCase_Factory implements Factory<RemovePaymentMethodUseCase> {
  @Override
  public RemovePaymentMethodUseCase get() {
    return newInstance();
  }

  public static RemovePaymentMethodUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemovePaymentMethodUseCase newInstance() {
    return new RemovePaymentMethodUseCase();
  }

  /**
   * Class initialization creates this shared factory once, on first use.
   */
  private static final class InstanceHolder {
    private static final RemovePaymentMethodUseCase_Factory INSTANCE = new RemovePaymentMethodUseCase_Factory();
  }
}
