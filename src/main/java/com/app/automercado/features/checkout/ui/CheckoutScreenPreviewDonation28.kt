/*
 * Callback taking a nullable DonationData and ignoring any value, null included.
 */
package com.app.automercado.features.checkout.ui

import com.app.automercado.features.checkout.data.models.DonationData

internal object CheckoutScreenPreviewDonation28 : (DonationData?) -> Unit {
    override fun invoke(it: DonationData?) {}
}
