package com.app.automercado.features.auth.ui.components.dialogs.restorepassword;

import dagger.internal.Factory;

/**
 * A stateless factory for the view model key entry. create() always returns the one shared
 * instance kept in InstanceHolder.
 */
public final class RestorePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestorePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestorePasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first use of this class, once and thread-safely,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RestorePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestorePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
