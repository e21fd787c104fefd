/*
 * Exposes KeyModule's constant true as a Dagger factory of Boolean. create always returns the same
 * shared instance, held in InstanceHolder so that it is built on first access. get and provide
 * both delegate to DeleteAccountViewModel_HiltModules.KeyModule.provide.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
