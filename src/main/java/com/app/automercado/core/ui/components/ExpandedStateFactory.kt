package com.app.automercado.core.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Estado inicial del menú desplegable: cerrado
private object ExpandedStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call creates a fresh state, so no two callers share one flag.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
