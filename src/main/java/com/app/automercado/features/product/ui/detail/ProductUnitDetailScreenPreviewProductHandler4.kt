package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Ignores the Product passed in, so each call leaves everything unchanged.
 */
private object ProductUnitDetailScreenPreviewProductHandler4 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
