/*
 * Declares the single method through which a ProfileFragment receives its injected dependencies.
 */
package com.app.automercado.features.profile.ui;

public interface ProfileFragment_GeneratedInjector {

  void injectProfileFragment(ProfileFragment profileFragment);
}
