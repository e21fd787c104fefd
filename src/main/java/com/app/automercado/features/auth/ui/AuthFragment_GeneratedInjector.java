/*
 * Lets a component that implements this interface inject an AuthFragment's members.
 */
package com.app.automercado.features.auth.ui;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}
