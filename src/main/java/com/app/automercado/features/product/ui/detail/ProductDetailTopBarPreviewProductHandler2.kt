package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Accepts a Product and ignores it, returning Unit with no side effect.
 */
private object ProductDetailTopBarPreviewProductHandler2 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
