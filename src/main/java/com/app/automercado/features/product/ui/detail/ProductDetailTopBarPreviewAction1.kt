package com.app.automercado.features.product.ui.detail

/**
 * A no-argument action that does nothing when called and returns Unit.
 */
private object ProductDetailTopBarPreviewAction1 : () -> Unit {
    override fun invoke() = Unit
}
