package com.app.automercado.features.product.ui.components.dialogs.productcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Keeps no state, so create() always returns the single instance held by InstanceHolder.
 */
public final class ProductCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ProductCommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
