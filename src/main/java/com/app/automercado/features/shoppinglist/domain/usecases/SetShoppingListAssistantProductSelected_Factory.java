/*
 * Supplies SetShoppingListAssistantProductSelected, which needs no dependencies. A single shared
 * factory builds a new instance on each get().
 */
package com.app.automercado.features.shoppinglist.domain.usecases;

import dagger.internal.Factory;

public final class SetShoppingListAssistantProductSelected_Factory implements Factory<SetShoppingListAssistantProductSelected> {
  @Override
  public SetShoppingListAssistantProductSelected get() {
    return newInstance();
  }

  public static SetShoppingListAssistantProductSelected_Factory create() {
    // The holder class creates the stateless factory once, on first call.
    return InstanceHolder.INSTANCE;
  }

  public static SetShoppingListAssistantProductSelected newInstance() {
    return new SetShoppingListAssistantProductSelected();
  }

  private static final class InstanceHolder {
    private static final SetShoppingListAssistantProductSelected_Factory INSTANCE = new SetShoppingListAssistantProductSelected_Factory();
  }
}
