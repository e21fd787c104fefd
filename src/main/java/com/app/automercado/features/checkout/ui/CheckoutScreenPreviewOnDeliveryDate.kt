/*
 * Delivery date callback that ignores its argument, used in checkout screen previews.
 */
package com.app.automercado.features.checkout.ui

import com.app.automercado.features.checkout.data.models.DeliveryDate

internal object CheckoutScreenPreviewOnDeliveryDate : (DeliveryDate) -> Unit {
    override fun invoke(it: DeliveryDate) {
    }

}
