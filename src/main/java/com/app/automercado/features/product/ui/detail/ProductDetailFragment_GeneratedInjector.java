/*
 * Lets the dependency graph fill a ProductDetailFragment's injected members.
 */
package com.app.automercado.features.product.ui.detail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
