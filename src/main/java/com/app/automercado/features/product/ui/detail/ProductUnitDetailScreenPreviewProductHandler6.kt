package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * An empty Product callback: any invocation returns Unit with no effect.
 */
private object ProductUnitDetailScreenPreviewProductHandler6 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
