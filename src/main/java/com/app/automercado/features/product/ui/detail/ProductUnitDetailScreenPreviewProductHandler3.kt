package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * A Product handler that discards its argument and returns Unit immediately.
 */
private object ProductUnitDetailScreenPreviewProductHandler3 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
