/*
 * Declares the single method a Dagger component uses to inject a RecipeDetailFragment.
 */
package com.app.automercado.features.recipe.ui.detail;

public interface RecipeDetailFragment_GeneratedInjector {
  void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);
}
