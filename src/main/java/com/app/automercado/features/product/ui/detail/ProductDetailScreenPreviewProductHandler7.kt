package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Ignores the given Product entirely, so any call has no effect.
 */
private object ProductDetailScreenPreviewProductHandler7 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
