/*
 * Declares the one method the Dagger component calls to fill a ShippingMethodCoverageFragment's
 * injected members.
 */
package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage;

public interface ShippingMethodCoverageFragment_GeneratedInjector {
  void injectShippingMethodCoverageFragment(ShippingMethodCoverageFragment shippingMethodCoverageFragment);
}
