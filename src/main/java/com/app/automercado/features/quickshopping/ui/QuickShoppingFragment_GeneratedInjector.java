/*
 * Declares the one method that fills a QuickShoppingFragment's injected dependencies.
 */
package com.app.automercado.features.quickshopping.ui;

public interface QuickShoppingFragment_GeneratedInjector {
  void injectQuickShoppingFragment(QuickShoppingFragment quickShoppingFragment);
}
