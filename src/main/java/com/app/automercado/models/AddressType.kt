/*
 * Maps each address kind to an integer code, exposed as both raw and value.
 */
package com.app.automercado.models

enum class AddressType(val raw: Int) {
    CASA(1),
    APARTAMENTO(2),
    TRABAJO(3),
    OTRO(4);

    val value: Int = raw

    class AvailableAddressType(val type: Int, val available: Boolean)
}
