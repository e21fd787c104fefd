package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.product.Product

/**
 * A Product callback whose body is empty, so calls have no effect.
 */
private object ProductDetailScreenProductHandler4 : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
