package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Contenido vacío de ancho completo para StoreDropdown. */
val homeShippingMethodBox: @Composable (ColumnScope.() -> Unit) = {
    Box(modifier = Modifier.fillMaxWidth())
}
