package com.app.automercado.ui.fragments.home.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // creates it only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module returns null, because @Provides bindings must be non-null.
    return Preconditions.checkNotNullFromProvides(HomeHeaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
