/*
 * Callback accepting a Product and discarding it; invoke has no effect.
 */
package com.app.automercado.features.checkout.ui

import com.app.automercado.core.data.models.product.Product

internal object CheckoutScreenPreviewProduct11 : (Product) -> Unit {
    override fun invoke(it: Product) {}
}
