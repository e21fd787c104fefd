/*
 * Declares one method that takes a HomeShippingMethodSetupDialogFragment so its dependencies can
 * be injected into it.
 */
package com.app.automercado.ui.fragments.home.components;

public interface HomeShippingMethodSetupDialogFragment_GeneratedInjector {
  void injectHomeShippingMethodSetupDialogFragment(
      HomeShippingMethodSetupDialogFragment homeShippingMethodSetupDialogFragment);
}
