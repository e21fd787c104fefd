/*
 * Creates AddUserInShippingContactUseCase for Dagger, a type built without constructor arguments.
 * create() hands out one shared factory kept in InstanceHolder, while each get() or newInstance()
 * call builds a fresh use case.
 */
package com.app.automercado.features.shippingmethod.domain.usecases;

import dagger.internal.Factory;

public final class AddUserInShippingContactUseCase_Factory implements Factory<AddUserInShippingContactUseCase> {
  @Override
  public AddUserInShippingContactUseCase get() {
    return newInstance();
  }

  public static AddUserInShippingContactUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddUserInShippingContactUseCase newInstance() {
    return new AddUserInShippingContactUseCase();
  }

  private static final class InstanceHolder {
    private static final AddUserInShippingContactUseCase_Factory INSTANCE = new AddUserInShippingContactUseCase_Factory();
  }
}
