package com.app.automercado.ui.theme

import androidx.compose.ui.Modifier

/**
 * Delegates to this modifier but silently drops every modifier chained after it.
 */
fun Modifier.ignoreNextModifiers() = object : Modifier by this {
    override fun then(other: Modifier): Modifier {
        // ignore other by overriding this function
        return this
    }
}
