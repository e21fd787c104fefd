/*
 * Numbers the three checkout stages 1 to 3; value repeats raw.
 */
package com.app.automercado.models

enum class CheckoutStage(val raw: Int) {
    DELIVERY(1),
    DETAIL(2),
    PAYMENT(3);

    val value = raw;
}
