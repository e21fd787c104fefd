package com.app.automercado.features.recipe.ui.detail

/**
 * Shared no-op callback for the loading preview. Being an object, it always has a single instance.
 */
object RecipeDetailScreenLoadingPreviewAction : () -> Unit {
    override fun invoke() {
        // Preview does not perform any actions
    }
}
