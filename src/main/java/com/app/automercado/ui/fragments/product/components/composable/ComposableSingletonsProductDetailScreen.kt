package com.app.automercado.ui.fragments.product.components.composable

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda so every caller reuses the same instance.
 */
object ComposableSingletonsProductDetailScreen {
    // Draws nothing for the given tab positions.
    @JvmField
    var lambda1: @Composable ((List<TabPosition>) -> Unit) = {}
}
