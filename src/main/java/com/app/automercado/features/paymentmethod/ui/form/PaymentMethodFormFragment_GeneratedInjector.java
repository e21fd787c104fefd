package com.app.automercado.features.paymentmethod.ui.form;

/**
 * Entry point through which the fragment's members are injected; the component supplies the
 * implementation.
 */
public interface PaymentMethodFormFragment_GeneratedInjector {
  void injectPaymentMethodFormFragment(PaymentMethodFormFragment paymentMethodFormFragment);
}
