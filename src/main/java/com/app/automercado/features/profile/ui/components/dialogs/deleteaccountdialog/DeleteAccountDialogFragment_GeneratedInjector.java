/*
 * Declares the method through which a DeleteAccountDialogFragment gets its dependencies injected.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog;

public interface DeleteAccountDialogFragment_GeneratedInjector {

  void injectDeleteAccountDialogFragment(DeleteAccountDialogFragment deleteAccountDialogFragment);
}
