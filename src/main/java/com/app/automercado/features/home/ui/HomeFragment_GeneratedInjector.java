/*
 * Declares the method through which a HomeFragment receives its injected dependencies.
 */
package com.app.automercado.features.home.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment fragment);
}
