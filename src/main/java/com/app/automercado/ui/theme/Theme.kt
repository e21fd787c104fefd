/*
 * Wraps composable content in MaterialTheme with this package's typography, leaving colors and
 * shapes at MaterialTheme's defaults.
 */
package com.app.automercado.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun AutoMercadoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    MaterialTheme(
        typography = typography,
        content = content
    )
}
