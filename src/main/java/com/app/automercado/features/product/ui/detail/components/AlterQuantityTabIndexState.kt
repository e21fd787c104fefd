/*
 * Each call creates a separate observable tab index that starts at 0, the first tab.
 */
package com.app.automercado.features.product.ui.detail.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AlterQuantityTabIndexState : Function0<MutableState<Int>> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
