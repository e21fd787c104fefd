/*
 * Supplies the boolean from KeyModule.provide() as a Dagger Factory, and every caller shares one
 * stateless instance.
 */
package com.app.automercado.ui.components.dialogs.termsconditions;

import dagger.internal.Factory;

public final class TermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays construction until the first create() call, and JVM class
    // initialization makes that one-time creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermsConditionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
