/*
 * Supplies the boolean from KeyModule.provide() as a Dagger Factory, and every caller shares one
 * stateless instance.
 */
package com.app.automercado.ui.fragments.home.components;

import dagger.internal.Factory;

public final class HomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays construction until the first create() call, and class initialization
    // makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeHeaderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
