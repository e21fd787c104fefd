/*
 * Declares the Hilt entry point that performs injection into AutoFrequentWalletFragment.
 */
package com.app.automercado.features.autofrecuentwallet.ui;

public interface AutoFrequentWalletFragment_GeneratedInjector {
  void injectAutoFrequentWalletFragment(AutoFrequentWalletFragment autoFrequentWalletFragment);
}
