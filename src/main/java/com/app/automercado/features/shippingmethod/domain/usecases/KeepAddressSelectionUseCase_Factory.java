/*
 * Supplies KeepAddressSelectionUseCase, which has no constructor arguments. create() always
 * returns the one InstanceHolder factory, while get() and newInstance() each build a new use case.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import dagger.internal.Factory;

public final class KeepAddressSelectionUseCase_Factory implements Factory<KeepAddressSelectionUseCase> {
  @Override
  public KeepAddressSelectionUseCase get() {
    return newInstance();
  }

  public static KeepAddressSelectionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeepAddressSelectionUseCase newInstance() {
    return new KeepAddressSelectionUseCase();
  }

  private static final class InstanceHolder {
    private static final KeepAddressSelectionUseCase_Factory INSTANCE = new KeepAddressSelectionUseCase_Factory();
  }
}
