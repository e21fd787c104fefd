/*
 * Drives a checkout screen where the user picks a shipping method and a contact, then a delivery
 * address or a pickup store, and saves the choice. All screen data lives in one immutable
 * ShippingMethodScreenState held in a MutableStateFlow; each handler copies the current value and
 * publishes the copy. The init block loads the profile, contacts, shipping methods and pickup
 * stores in sequence on the IO dispatcher. Until that finishes, isLoading stays true and most
 * selection handlers return early. Addresses are fetched for the selected method and contact, and
 * onSaveShippingMethod sends the selections and then reads the active order.
 */
package com.app.automercado.features.shippingmethod.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ActiveOrder
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.User
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse
import com.app.automercado.features.shippingmethod.domain.usecases.ShippingMethodUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ShippingMethodViewModel @Inject constructor(
    private val useCase: ShippingMethodUseCase
): ViewModel() {

    private val _state: MutableStateFlow<ShippingMethodScreenState> = MutableStateFlow(ShippingMethodScreenState())
    val state: StateFlow<ShippingMethodScreenState> = _state.asStateFlow()

    /**
     * Reads the latest published value, so code inside coroutines sees changes that other handlers
     * made while it was suspended.
     */
    private val currentState: ShippingMethodScreenState get() = state.value

    /**
     * update with a constant lambda simply replaces the whole value; it does not merge with
     * changes published in between.
     */
    private fun setCurrentState(value: ShippingMethodScreenState) = _state.update { value }

    init {
        viewModelScope.launch(Dispatchers.IO) {

            // The loaded data is collected locally and published once at the end
            var newState = when(val result = useCase.getUserProfile.invoke()) {
                is ResponseResult.Success -> currentState.copy(currentUser = result.data)
                is ResponseResult.Error -> currentState.copy(errorMessage = result.rawResponse)
            }

            // Contacts depend on currentUser from the previous step, so the profile must be loaded
            // first; if that call failed, currentUser is still null when passed to
            // addUserInShippingContact. Each error overwrites errorMessage, so only the last
            // failure is kept.
            newState = when(val result = useCase.getContacts.invoke()) {
                is ResponseResult.Success -> newState.copy(contacts = useCase.addUserInShippingContact(newState.currentUser, result.data))
                is ResponseResult.Error -> newState.copy(errorMessage = result.rawResponse)
            }

            newState = when(val result = useCase.getShippingMethods.invoke()) {
                is ResponseResult.Success -> {
                    // Only the first method in the list decides the free shipping message: if that
                    // entry has freeShipping true its message is shown, otherwise, or for an empty
                    // list, it is null.
                    val freeShipping = result.data.firstOrNull()
                    newState.copy(
                        shippingMethods = result.data,
                        isShippingMethodLoading = false,
                        freeShippingMessage = if(freeShipping?.freeShipping == true) freeShipping.freeShippingMessage else null
                    )
                }
                is ResponseResult.Error -> newState.copy(errorMessage = result.rawResponse, isShippingMethodLoading = false)
            }

            // Stores are requested only for the pickup type.
            newState = when(val result = useCase.getShippingMethodStores.invoke(ShippingMethodType.PICK_UP.value)) {
                is ResponseResult.Success -> newState.copy(stores = result.data)
                is ResponseResult.Error -> newState.copy(errorMessage = result.rawResponse)
            }

            // isLoading turns false even when some calls failed, which unlocks the selection
            // handlers.
            setCurrentState(newState.copy(isLoading = false))
        }
    }

    /**
     * Reloads addresses for the selected method and contact; it does nothing when no method is
     * selected or the method is pickup.
     */
    fun onRefreshAvailableAddresses() {

        val shippingMethodId = currentState.getShippingMethod()?.id ?: return
        if(shippingMethodId == ShippingMethodType.PICK_UP.value) return
        setCurrentState(currentState.copy(isAddressLoading = true))

        viewModelScope.launch(Dispatchers.IO) {

            val contact = currentState.getContact()
            // Both branches copy currentState after the call returns, so selections made during
            // the request are kept.
            val newState = when(val result = useCase.getAvailableAddresses.invoke(shippingMethodId, contact)) {
                is ResponseResult.Success -> currentState.copy(addresses = result.data)
                is ResponseResult.Error -> currentState.copy(errorMessage = result.rawResponse)
            }

            setCurrentState(newState.copy(isAddressLoading = false))
        }
    }

    fun onShippingMethodSelected(item: ShippingMethod) {

        val shippingMethodId = item.id
        // Nothing is queried for a null id, and selection is ignored while the initial load may
        // still replace the lists.
        if(currentState.isLoading || shippingMethodId == null) return

        val methods = currentState.shippingMethods
        // The contact is read before the coroutine starts, so the request uses the contact
        // selected at tap time.
        val contact = currentState.getContact()
        val newMethods = useCase.setShippingMethodSelected(item, methods)

        // Pickup needs no address lookup, so only the new selection is published.
        if(shippingMethodId == ShippingMethodType.PICK_UP.value) {
            setCurrentState(currentState.copy(shippingMethods = newMethods))
            return
        }

        setCurrentState(currentState.copy(isAddressLoading = true, shippingMethods = newMethods))

        viewModelScope.launch(Dispatchers.IO) {

            val result = useCase.getAvailableAddresses.invoke(shippingMethodId, contact)
            // If another method was selected while this request ran, the result is dropped so it
            // cannot replace data for the newer selection.
            if(currentState.getShippingMethod()?.id != shippingMethodId) return@launch
            val newState = when(result) {
                is ResponseResult.Success -> currentState.copy(addresses = result.data)
                is ResponseResult.Error -> currentState.copy(errorMessage = result.rawResponse)
            }

            setCurrentState(newState.copy(isAddressLoading = false))
        }
    }

    fun onContactSelected(item: Address?) {
        if(currentState.isLoading) return

        val contacts = currentState.contacts
        val newContacts = useCase.setContactSelected(item, contacts)
        var newState = currentState.copy(contacts = newContacts)
        // newState already holds the new contact list, and the selected method is unchanged by
        // this call.
        val shippingMethodId = newState.getShippingMethod()?.id

        if(shippingMethodId != null) {

            // The new contact selection is published before this coroutine starts, together
            // with isAddressLoading.
            setCurrentState(newState.copy(isAddressLoading = true))
            viewModelScope.launch(Dispatchers.IO) {

                // This reads the captured copy with the new contact, not currentState.
                val contact = newState.getContact()
                // Results are applied onto currentState, so anything changed while the request ran
                // is kept; newState is then reassigned to that value.
                when(val result = useCase.getAvailableAddresses.invoke(shippingMethodId, contact)) {
                    is ResponseResult.Success -> newState = currentState.copy(addresses = result.data)
                    is ResponseResult.Error -> newState = currentState.copy(errorMessage = result.rawResponse)
                }

                newState = newState.copy(isAddressLoading = false)
                setCurrentState(newState)
            }

        } else {
            // With no method selected there are no addresses to load, so only the contact list
            // changes.
            setCurrentState(newState)
        }
    }

    fun onAddressSelected(item: Address) {
        if(currentState.isLoading) return

        val addresses = currentState.addresses
        // Addresses are Address values like contacts, so the same selection helper marks the
        // chosen item in this list.
        val newAddresses = useCase.setContactSelected(item, addresses)
        setCurrentState(currentState.copy(addresses = newAddresses))
    }

    fun onStoreSelected(item: Store?) {
        if(currentState.isLoading) return

        val stores = currentState.stores
        val newStores = useCase.setStoreSelected(item, stores)
        setCurrentState(currentState.copy(stores = newStores))
    }

    fun onPickingUpInDefaultStore(isPickingUpInDefaultStore: Boolean) {
        if(currentState.isLoading) return

        val newState = if(isPickingUpInDefaultStore) {
            // The default store is looked up by a fixed storeid; if no store matches, defaultStore
            // is null and is passed on as is.
            val defaultStore = currentState.stores.find { it.storeid == "22" }
            val stores = useCase.setStoreSelected(item = defaultStore, stores = currentState.stores)
            currentState.copy(stores = stores)
        } else {
            val stores  = useCase.setStoreUnSelected(currentState.stores)
            currentState.copy(stores = stores)
        }

        // The flag is stored as given, after the store list has already been changed to match it.
        setCurrentState(newState.copy(isPickingUpInDefaultStore = isPickingUpInDefaultStore))
    }

    fun onSaveShippingMethod(confirmChangeMethod: Boolean = false) {

        viewModelScope.launch(Dispatchers.IO) {

            // The selections below are read after isProcessing is published, so they reflect the
            // state at that moment.
            setCurrentState(currentState.copy(isProcessing = true))

            val shippingMethod = currentState.getShippingMethod()
            val store = currentState.getStore()
            val address = currentState.getAddress()

            // The getters may return null and their values are passed straight through; isValid is
            // not checked here.
            val newState = when(val result = useCase.saveShippingMethod.invoke(shippingMethod, address, store, confirmChangeMethod)) {

                is ResponseResult.Success -> {

                    // The active order is fetched only after a successful save. isSaved becomes
                    // true only when both calls succeed; a failed order fetch sets errorMessage
                    // and leaves isSaved unchanged.
                    when(val activeOrderResult = useCase.getActiveOrder.invoke()) {
                        is ResponseResult.Success -> currentState.copy(isSaved = true, activeOrder = activeOrderResult.data)
                        is ResponseResult.Error -> currentState.copy(errorMessage = activeOrderResult.rawResponse)
                    }

                }
                is ResponseResult.Error -> currentState.copy(errorResponse = result.rawResponse)
            }

            setCurrentState(newState.copy(isProcessing = false))

        }
    }

    /**
     * Selection is stored as a selected flag on each list item, not in separate fields, so the
     * getters below return the first selected item of each list.
     */
    data class ShippingMethodScreenState(
        val currentUser: User? = null,
        val isLoading: Boolean = true,
        val isShippingMethodLoading: Boolean = true,
        val isAddressLoading: Boolean = false,
        val isProcessing: Boolean = false,
        val contacts: List<Address> = listOf(),
        val stores: List<Store> = listOf(),
        val shippingMethods: List<ShippingMethod> = listOf(),
        val addresses: List<Address> = listOf(),
        val errorMessage: String? = null,
        val isSaved: Boolean? = null,
        val isPickingUpInDefaultStore: Boolean? = null,
        val freeShippingMessage: String? = null,
        val activeOrder: ActiveOrder? = null,
        val errorResponse: SaveShippingMethodErrorResponse? = null
    ) {
        /**
         * A selected contact without a uuid counts as no contact.
         */
        fun getContact(): Address? = contacts.find { it.selected && it.uuid != null }
        fun getStore(): Store? = stores.find { it.selected }
        fun getShippingMethod(): ShippingMethod? = shippingMethods.find { it.selected }
        fun getAddress(): Address? = addresses.find { it.selected }

        /**
         * Pickup needs a selected store; any other method, or no method selected at all, needs a
         * selected address.
         */
        fun isValid(): Boolean {

            return if(getShippingMethod()?.id == ShippingMethodType.PICK_UP.value) {
                this.getStore() != null
            } else {
                this.getAddress() != null
            }
        }
    }

}
