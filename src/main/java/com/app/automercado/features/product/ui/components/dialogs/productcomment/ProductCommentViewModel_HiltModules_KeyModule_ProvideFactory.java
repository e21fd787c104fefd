/*
 * Supplies KeyModule's constant true as a Dagger Factory for the ProductCommentViewModel key-set
 * entry. create always returns one shared instance, held in a holder class that is only loaded on
 * first use, and both get and the static provide delegate to KeyModule.provide.
 */
package com.app.automercado.features.product.ui.components.dialogs.productcomment;

import dagger.internal.Factory;

public final class ProductCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductCommentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProductCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
