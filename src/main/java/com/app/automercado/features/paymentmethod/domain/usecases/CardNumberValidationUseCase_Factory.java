/*
 * Supplies CardNumberValidationUseCase objects, which take no constructor arguments. The create
 * method always returns the holder's shared factory, while get and newInstance each construct a
 * new use case.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class CardNumberValidationUseCase_Factory implements Factory<CardNumberValidationUseCase> {
  @Override
  public CardNumberValidationUseCase get() {
    return newInstance();
  }

  public static CardNumberValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardNumberValidationUseCase newInstance() {
    return new CardNumberValidationUseCase();
  }

  /**
   * Class initialization builds the shared factory once, on first access.
   */
  private static final class InstanceHolder {
    private static final CardNumberValidationUseCase_Factory INSTANCE = new CardNumberValidationUseCase_Factory();
  }
}
