/*
 * Maps address categories to integer codes; Address compares these codes with both raw and value.
 */
package com.app.automercado.core.data.models

enum class AddressType(val raw: Int) {
    CASA(1),
    APARTAMENTO(2),
    TRABAJO(3),
    OTRO(4);

    val value = raw

    class AvailableAddressType(
        val type: Int,
        val available: Boolean
    )
}
