package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same stateless instance, which the holder class creates lazily on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, so a null key never enters the set of view model
    // keys.
    return Preconditions.checkNotNullFromProvides(HomeShippingMethodSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeShippingMethodSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
