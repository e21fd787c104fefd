package com.app.automercado.core.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Estado inicial que marca la primera composición del menú
private object FirstTimeStateFactory : () -> MutableState<Boolean> {
    /**
     * Starts true; every call returns a new, independent state holder.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
