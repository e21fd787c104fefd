package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Takes a Product argument and returns Unit without reading or changing it.
 */
private object ProductDetailScreenPreviewProductHandler4 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
