/*
 * Builds a self entry from the user's name, with relation text "Para mí", and puts it ahead of the
 * contacts.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.User

import javax.inject.Inject

class AddUserInShippingContactUseCase @Inject constructor() {
    operator fun invoke(user: User?, contacts:List<Address>): List<Address>{
        return if (user != null) {
            val address = Address(thirdName = user.name, thirdRelation = "Para mí")
            // The self entry comes first, so two contacts become three with the user at index 0.
            listOf(address) + contacts
        } else {
            contacts
        }
    }
}
