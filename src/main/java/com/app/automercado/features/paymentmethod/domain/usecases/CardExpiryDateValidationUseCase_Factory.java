/*
 * Supplies CardExpiryDateValidationUseCase objects, which need no dependencies. The create method
 * always returns the single factory held in InstanceHolder, and get builds a new use case on every
 * call.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class CardExpiryDateValidationUseCase_Factory implements Factory<CardExpiryDateValidationUseCase> {
  @Override
  public CardExpiryDateValidationUseCase get() {
    return newInstance();
  }

  public static CardExpiryDateValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardExpiryDateValidationUseCase newInstance() {
    return new CardExpiryDateValidationUseCase();
  }

  /**
   * Lazily creates the one shared factory when create is first called.
   */
  private static final class InstanceHolder {
    private static final CardExpiryDateValidationUseCase_Factory INSTANCE = new CardExpiryDateValidationUseCase_Factory();
  }
}
