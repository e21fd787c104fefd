/*
 * Each call creates a new MutableState<Boolean> that starts at false, shared by nothing else.
 */
package com.app.automercado.features.shoppinglist.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ShowDeleteConfirmDialogState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
