/*
 * Declares the hook through which Dagger fills DigitalInvoiceFragment's injected members.
 */
package com.app.automercado.features.digitalinvoice.ui;

public interface DigitalInvoiceFragment_GeneratedInjector {
  void injectDigitalInvoiceFragment(DigitalInvoiceFragment digitalInvoiceFragment);
}
