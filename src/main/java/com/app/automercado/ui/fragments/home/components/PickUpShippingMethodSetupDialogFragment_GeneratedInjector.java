/*
 * Declares one method that takes a PickUpShippingMethodSetupDialogFragment so that its
 * dependencies can be injected into it.
 */
package com.app.automercado.ui.fragments.home.components;

public interface PickUpShippingMethodSetupDialogFragment_GeneratedInjector {
  void injectPickUpShippingMethodSetupDialogFragment(
      PickUpShippingMethodSetupDialogFragment pickUpShippingMethodSetupDialogFragment);
}
