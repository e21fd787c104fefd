/*
 * Lets the dependency graph fill a ProductSearchDetailFragment's injected members.
 */
package com.app.automercado.features.product.ui.search;

public interface ProductSearchDetailFragment_GeneratedInjector {
  void injectProductSearchDetailFragment(ProductSearchDetailFragment productSearchDetailFragment);
}
