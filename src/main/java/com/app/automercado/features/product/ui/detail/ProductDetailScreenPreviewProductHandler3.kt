package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Accepts a Product and discards it, so invoking it changes nothing.
 */
private object ProductDetailScreenPreviewProductHandler3 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
