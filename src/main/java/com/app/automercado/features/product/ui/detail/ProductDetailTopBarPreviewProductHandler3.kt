package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Receives a Product and drops it, so invoking it changes nothing.
 */
private object ProductDetailTopBarPreviewProductHandler3 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
