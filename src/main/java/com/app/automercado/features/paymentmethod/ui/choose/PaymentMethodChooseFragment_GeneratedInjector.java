/*
 * Declares the method a component implements to inject a PaymentMethodChooseFragment's members.
 */
package com.app.automercado.features.paymentmethod.ui.choose;

public interface PaymentMethodChooseFragment_GeneratedInjector {
  void injectPaymentMethodChooseFragment(PaymentMethodChooseFragment paymentMethodChooseFragment);
}
