/*
 * Three checkout steps in sequence; value just repeats raw.
 */
package com.app.automercado.features.checkout.data.models

enum class CheckoutStage(val raw: Int) {
    DELIVERY(1),
    DETAIL(2),
    PAYMENT(3);

    val value: Int = raw
}
