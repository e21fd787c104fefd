package com.app.automercado.features.product.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no state, so create() always returns the single instance held by InstanceHolder.
 */
public final class ProductSearchDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductSearchDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProductSearchDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductSearchDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductSearchDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
