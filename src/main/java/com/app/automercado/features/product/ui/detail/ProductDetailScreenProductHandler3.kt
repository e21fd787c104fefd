package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * Takes a Product and returns Unit, with no state read or changed.
 */
private object ProductDetailScreenProductHandler3 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
