package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * A Product handler with an empty body that leaves its argument untouched.
 */
private object ProductDetailScreenPreviewProductHandler5 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
