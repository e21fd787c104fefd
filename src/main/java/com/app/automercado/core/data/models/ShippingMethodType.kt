/*
 * Maps the numeric codes 1, 2 and 5 to enum constants, with one lookup that can return null and
 * one that falls back to PICK_UP.
 */
package com.app.automercado.core.data.models

enum class ShippingMethodType(val value: Int) {
    DOMICILIO(1), PICK_UP(2), EXPRESS(5);

    companion object {
        fun shippingMethodType(id: Int?): ShippingMethodType? {
            return when (id) {
                DOMICILIO.value -> DOMICILIO
                EXPRESS.value -> EXPRESS
                PICK_UP.value -> PICK_UP
                else -> null
            }
        }

        fun shippingMethodTypeOrDefault(id: Int?): ShippingMethodType {
            // For example, a code of 3 or null yields PICK_UP here.
            return shippingMethodType(id) ?: PICK_UP
        }
    }
}
