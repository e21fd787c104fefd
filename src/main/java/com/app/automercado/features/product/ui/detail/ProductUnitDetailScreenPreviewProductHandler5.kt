package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Takes one Product, does nothing with it and returns Unit.
 */
private object ProductUnitDetailScreenPreviewProductHandler5 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
