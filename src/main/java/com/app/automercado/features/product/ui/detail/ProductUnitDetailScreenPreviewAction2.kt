package com.app.automercado.features.product.ui.detail

/**
 * An empty no-argument callback: invoking it performs no work at all.
 */
private object ProductUnitDetailScreenPreviewAction2 : () -> Unit {
    override fun invoke() = Unit
}
