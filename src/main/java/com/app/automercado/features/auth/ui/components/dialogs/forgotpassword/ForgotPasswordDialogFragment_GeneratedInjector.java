/*
 * Lets a component that implements this interface inject a ForgotPasswordDialogFragment's members.
 */
package com.app.automercado.features.auth.ui.components.dialogs.forgotpassword;

public interface ForgotPasswordDialogFragment_GeneratedInjector {
  void injectForgotPasswordDialogFragment(ForgotPasswordDialogFragment forgotPasswordDialogFragment);
}
