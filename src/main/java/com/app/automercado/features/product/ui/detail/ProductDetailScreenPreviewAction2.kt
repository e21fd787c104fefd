/*
 * A no-argument callback that returns Unit without any side effect.
 */
package com.app.automercado.features.product.ui.detail

private object ProductDetailScreenPreviewAction2 : () -> Unit {
    override fun invoke() = Unit
}
