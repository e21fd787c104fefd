package com.app.automercado.core.ui.components

/**
 * Callback vacío para las acciones de deslizamiento por defecto.
 */
private val NoOpSwipeAction: () -> Unit = {}
