/*
 * Time range callback that ignores the selected range and does nothing, for checkout previews.
 */
package com.app.automercado.features.checkout.ui

import com.app.automercado.features.checkout.data.models.DeliveryRangeTime

internal object CheckoutScreenPreviewOnDeliveryRangeTime : (DeliveryRangeTime) -> Unit {
    override fun invoke(it: DeliveryRangeTime) {
    }

}
