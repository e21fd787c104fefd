/*
 * Declares the method through which a CheckoutFragment receives its injected dependencies.
 */
package com.app.automercado.features.checkout.ui;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
