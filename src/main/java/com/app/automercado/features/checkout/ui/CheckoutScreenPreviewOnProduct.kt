/*
 * Product callback that does nothing with its argument, for checkout previews.
 */
package com.app.automercado.features.checkout.ui

import com.app.automercado.core.data.models.product.Product

internal object CheckoutScreenPreviewOnProduct : (Product) -> Unit {
    override fun invoke(it: Product) {
    }

}
