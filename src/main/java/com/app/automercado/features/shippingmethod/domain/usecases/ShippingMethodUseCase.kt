/*
 * Bundles twelve injected use cases into one value, so code that needs shipping methods, stores,
 * contacts, addresses, the active order or the user profile can take a single dependency instead
 * of twelve constructor parameters.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.domain.usecases.GetContactsUseCase
import com.app.automercado.core.domain.usecases.GetUserProfileUseCase
import com.app.automercado.core.domain.usecases.SetStoreSelectedUseCase
import com.app.automercado.core.domain.usecases.cart.GetActiveOrderUseCase

import javax.inject.Inject

data class ShippingMethodUseCase @Inject constructor(
    val getShippingMethods: GetShippingMethodsUseCase,
    val getContacts: GetContactsUseCase,
    val getShippingMethodStores: GetShippingMethodStoresUseCase,
    val saveShippingMethod: SaveShippingMethodUseCase,
    val setStoreSelected: SetStoreSelectedUseCase,
    val setShippingMethodSelected:SetShippingMethodSelectedUseCase,
    val setContactSelected:SetContactSelectedUseCase,
    val getAvailableAddresses: GetAvailableAddressesUseCase,
    val getActiveOrder: GetActiveOrderUseCase,
    val setStoreUnSelected: SetStoreUnSelectedUseCase,
    val getUserProfile: GetUserProfileUseCase,
    val addUserInShippingContact: AddUserInShippingContactUseCase
)
