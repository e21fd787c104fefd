package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * A no-op Product callback that returns Unit without touching its input.
 */
private object ProductDetailScreenPreviewProductHandler8 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
