package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance serves every caller.
 */
public final class ShippingMethodCoverageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShippingMethodCoverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException at once if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ShippingMethodCoverageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final ShippingMethodCoverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingMethodCoverageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
