package com.app.automercado.features.autofrecuentwallet.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoFrequentWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoFrequentWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method returns null, because this binding must never
    // yield null.
    return Preconditions.checkNotNullFromProvides(AutoFrequentWalletViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AutoFrequentWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoFrequentWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
