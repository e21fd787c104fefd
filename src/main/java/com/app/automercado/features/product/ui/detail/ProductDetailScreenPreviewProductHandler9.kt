package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Accepts one Product, performs no work and returns Unit right away.
 */
private object ProductDetailScreenPreviewProductHandler9 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
