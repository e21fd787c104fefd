package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Receives a Product and does nothing with it before returning Unit.
 */
private object ProductDetailScreenPreviewProductHandler6 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
