/*
 * Declares the single method a Dagger component uses to inject a RecipesFragment.
 */
package com.app.automercado.features.recipe.ui;

public interface RecipesFragment_GeneratedInjector {
  void injectRecipesFragment(RecipesFragment recipesFragment);
}
