/*
 * Declares the Hilt entry point that performs injection into CartFragment.
 */
package com.app.automercado.features.cart.ui;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
