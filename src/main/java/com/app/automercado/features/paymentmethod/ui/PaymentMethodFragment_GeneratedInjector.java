/*
 * Declares the method a component implements to inject a PaymentMethodFragment's members.
 */
package com.app.automercado.features.paymentmethod.ui;

public interface PaymentMethodFragment_GeneratedInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
