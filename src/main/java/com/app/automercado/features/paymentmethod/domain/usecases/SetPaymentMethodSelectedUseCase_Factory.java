/*
 * Supplies SetPaymentMethodSelectedUseCase objects, which take no constructor arguments. The
 * create method always hands back the single factory held in InstanceHolder, while get and
 * newInstance each return a new use case.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class SetPaymentMethodSelectedUseCase_Factory implements Factory<SetPaymentMethodSelectedUseCase> {
  @Override
  public SetPaymentMethodSelectedUseCase get() {
    return newInstance();
  }

  public static SetPaymentMethodSelectedUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPaymentMethodSelectedUseCase newInstance() {
    return new SetPaymentMethodSelectedUseCase();
  }

  /**
   * Class initialization builds the shared factory once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final SetPaymentMethodSelectedUseCase_Factory INSTANCE = new SetPaymentMethodSelectedUseCase_Factory();
  }
}
