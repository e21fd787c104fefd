/*
 * Declares one method that takes a HomeShippingMethodFragment so its dependencies can be injected.
 */
package com.app.automercado.ui.fragments.home.components;

public interface HomeShippingMethodFragment_GeneratedInjector {
  void injectHomeShippingMethodFragment(HomeShippingMethodFragment homeShippingMethodFragment);
}
