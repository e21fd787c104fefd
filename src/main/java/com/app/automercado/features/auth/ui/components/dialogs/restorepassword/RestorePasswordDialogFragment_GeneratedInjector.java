/*
 * Lets a component that implements this interface inject the members of a
 * RestorePasswordDialogFragment.
 */
package com.app.automercado.features.auth.ui.components.dialogs.restorepassword;

public interface RestorePasswordDialogFragment_GeneratedInjector {
  void injectRestorePasswordDialogFragment(
      RestorePasswordDialogFragment restorePasswordDialogFragment);
}
