/*
 * Supplies FormatCardExpiryDateUseCase objects, which take no arguments. The create method always
 * hands out one shared factory, and get constructs a new use case on each call.
 */
package com.app.automercado.features.paymentmethod.domain.usecases;

import dagger.internal.Factory;

public final class FormatCardExpiryDateUseCase_Factory implements Factory<FormatCardExpiryDateUseCase> {
  @Override
  public FormatCardExpiryDateUseCase get() {
    return newInstance();
  }

  public static FormatCardExpiryDateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatCardExpiryDateUseCase newInstance() {
    return new FormatCardExpiryDateUseCase();
  }

  /**
   * The shared factory is created once, when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final FormatCardExpiryDateUseCase_Factory INSTANCE = new FormatCardExpiryDateUseCase_Factory();
  }
}
