package com.app.automercado.features.recipe.ui.detail

/**
 * Shared no-op callback for the detail preview. Being an object, it always has a single instance.
 */
object RecipeDetailScreenPreviewAction : () -> Unit {
    override fun invoke() {
        // Preview does not perform any actions
    }
}
