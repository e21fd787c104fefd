package com.app.automercado.features.home.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.app.automercado.R
import com.app.automercado.ui.theme.inputBorderFocused

/** Icono de búsqueda (lupa) del encabezado. */
val homeHeaderSectionIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search_lens),
        contentDescription = "",
        tint = inputBorderFocused
    )
}
