package com.app.automercado.features.product.ui.detail

/**
 * Calling this no-argument action has no effect and returns Unit.
 */
private object ProductUnitDetailScreenPreviewAction1 : () -> Unit {
    override fun invoke() = Unit
}
