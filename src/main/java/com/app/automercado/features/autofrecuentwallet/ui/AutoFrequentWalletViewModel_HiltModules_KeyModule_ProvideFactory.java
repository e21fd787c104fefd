/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. The get method boxes the result of
 * provide, which delegates to the module, and create returns one shared instance built lazily by
 * the holder class.
 */
package com.app.automercado.features.autofrecuentwallet.ui;

import dagger.internal.Factory;

public final class AutoFrequentWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoFrequentWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoFrequentWalletViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AutoFrequentWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoFrequentWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
