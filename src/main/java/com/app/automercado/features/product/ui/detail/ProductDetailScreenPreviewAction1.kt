/*
 * A no-argument action whose invocation does nothing and returns Unit.
 */
package com.app.automercado.features.product.ui.detail

private object ProductDetailScreenPreviewAction1 : () -> Unit {
    override fun invoke() = Unit
}
