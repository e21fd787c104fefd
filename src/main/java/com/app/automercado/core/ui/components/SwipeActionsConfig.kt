package com.app.automercado.core.ui.components

import androidx.compose.ui.graphics.Color

/**
 * Immutable data holding a Float threshold, two Colors, a stayDismissed flag and onDismiss
 * callback.
 */
data class SwipeActionsConfig(
    val threshold: Float,
    val activeBackground: Color,
    val background: Color,
    val stayDismissed: Boolean,
    val onDismiss: () -> Unit
)
