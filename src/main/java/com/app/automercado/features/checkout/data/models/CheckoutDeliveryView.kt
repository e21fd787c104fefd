/*
 * Bundles the delivery data for checkout: a shipping method, a list of delivery dates that is
 * empty by default, an optional nested trip object holding a minute difference, and an optional
 * order comment.
 */
package com.app.automercado.features.checkout.data.models

import com.app.automercado.core.data.models.ShippingMethod

data class CheckoutDeliveryView(
    val shippingInfo: ShippingMethod? = null,
    val slotDaysArray: List<DeliveryDate> = emptyList(),
    val availableStrip: CheckOutDeliveryAvailableTrip? = null,
    val orderComment: String? = null

) {
    class CheckOutDeliveryAvailableTrip {
        // Filled in by deserialization; read-only for callers
        var differenceInMinutes: Int? = null
            private set
    }

}
