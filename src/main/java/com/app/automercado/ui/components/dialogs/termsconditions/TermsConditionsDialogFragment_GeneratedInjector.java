/*
 * Declares one method that takes a TermsConditionsDialogFragment so its dependencies can be
 * injected.
 */
package com.app.automercado.ui.components.dialogs.termsconditions;

public interface TermsConditionsDialogFragment_GeneratedInjector {
  void injectTermsConditionsDialogFragment(TermsConditionsDialogFragment termsConditionsDialogFragment);
}
