package com.app.automercado.features.product.ui.detail

// Runs the pending quantity update right away.
private object ProductDetailScreenDebounceRunner : (() -> Unit) -> Unit {
    /**
     * Runs synchronously on the caller's thread, with no delay, so repeated calls are not merged.
     */
    override fun invoke(update: () -> Unit) {
        update()
    }
}
