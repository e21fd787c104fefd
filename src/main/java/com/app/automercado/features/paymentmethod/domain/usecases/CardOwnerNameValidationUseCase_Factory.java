/*
 * Supplies CardOwnerNameValidationUseCase objects, which have no dependencies. The create method
 * always returns one shared factory, and each get call delegates to newInstance for a new use
 * case.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class CardOwnerNameValidationUseCase_Factory implements Factory<CardOwnerNameValidationUseCase> {
  @Override
  public CardOwnerNameValidationUseCase get() {
    return newInstance();
  }

  public static CardOwnerNameValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardOwnerNameValidationUseCase newInstance() {
    return new CardOwnerNameValidationUseCase();
  }

  /**
   * The shared factory is built once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CardOwnerNameValidationUseCase_Factory INSTANCE = new CardOwnerNameValidationUseCase_Factory();
  }
}
