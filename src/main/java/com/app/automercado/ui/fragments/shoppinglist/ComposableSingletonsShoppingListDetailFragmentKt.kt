package com.app.automercado.ui.fragments.shoppinglist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Keeps the hint as one lambda, reused by every list that shows it.
 */
object ComposableSingletonsShoppingListDetailFragmentKt {
    // Hint item of the shopping list detail list
    internal val hintItem: @Composable LazyItemScope.() -> Unit = {
        ComposableSingletonsShoppingListDetailFragmentKt1.Hint()
    }

}
