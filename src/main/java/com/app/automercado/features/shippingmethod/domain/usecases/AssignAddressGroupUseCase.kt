/*
 * Splits the addresses into runs of consecutive entries with the same case. The first entry of
 * each run gets its msg copied into generalMessage as a title, and the rest get
 * generalMessageAssigned set.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.data.models.Address

import javax.inject.Inject

class AssignAddressGroupUseCase @Inject constructor() {
    operator fun invoke(addresses: List<Address>): List<Address> {
        // Holds the first address of the current run, so cases A, A, B title the first A and the
        // B.
        var previous: Address? = null
        return addresses.map {
            if (
                previous?.case != it.case
            ) {
                // The first address of each group carries the group title
                it.copy(generalMessage = it.msg).also { first -> previous = first }
            } else {
                it.copy(generalMessageAssigned = true)
            }
        }
    }
}
