/*
 * Declares the one method that fills a QuickShoppingDetailFragment's injected dependencies.
 */
package com.app.automercado.features.quickshopping.ui.detail;

public interface QuickShoppingDetailFragment_GeneratedInjector {
  void injectQuickShoppingDetailFragment(QuickShoppingDetailFragment quickShoppingDetailFragment);
}
