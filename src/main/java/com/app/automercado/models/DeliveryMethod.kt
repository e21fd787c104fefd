/*
 * Delivery options, each with a fixed integer code; the codes are not contiguous (1, 2, 5).
 */
package com.app.automercado.models

enum class DeliveryMethod(val value: Int) {
    DOMICILIO(1),
    PICK_UP(2),
    EXPRESS(5);

}
