/*
 * Interface with one method that accepts a ShippingMethodFragment for member injection by whatever
 * component implements it.
 */
package com.app.automercado.features.shippingmethod.ui;

public interface ShippingMethodFragment_GeneratedInjector {
  void injectShippingMethodFragment(ShippingMethodFragment shippingMethodFragment);
}
