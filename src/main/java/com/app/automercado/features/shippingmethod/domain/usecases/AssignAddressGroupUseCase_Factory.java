/*
 * Produces AssignAddressGroupUseCase, which takes no dependencies. The factory itself is a lazily
 * created singleton, but every get() returns a newly constructed use case.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import dagger.internal.Factory;

public final class AssignAddressGroupUseCase_Factory implements Factory<AssignAddressGroupUseCase> {
  @Override
  public AssignAddressGroupUseCase get() {
    return newInstance();
  }

  public static AssignAddressGroupUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssignAddressGroupUseCase newInstance() {
    return new AssignAddressGroupUseCase();
  }

  private static final class InstanceHolder {
    private static final AssignAddressGroupUseCase_Factory INSTANCE = new AssignAddressGroupUseCase_Factory();
  }
}
