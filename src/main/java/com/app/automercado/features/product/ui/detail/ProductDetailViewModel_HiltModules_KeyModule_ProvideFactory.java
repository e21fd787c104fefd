/*
 * Supplies KeyModule's constant true as a Dagger Factory for the ProductDetailViewModel key-set
 * entry. create always returns one shared instance, held in a holder class loaded on first use,
 * and both get and the static provide delegate to KeyModule.provide.
 */
package com.app.automercado.features.product.ui.detail;

import dagger.internal.Factory;

public final class ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
