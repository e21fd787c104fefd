/*
 * Drives a dialog that sets up home shipping. On creation it loads the session user, the contact
 * list (with the user added to it) and the addresses available for the shipping method type taken
 * from saved state, and marks the session's current address as selected. All screen data is one
 * immutable UI state in a StateFlow: each handler copies the current value and writes the whole
 * result back through setCurrentState. Choosing a contact cancels any pending address load and
 * starts a new one. Saving builds a ShippingMethod from the state's address and then reloads the
 * active order before reporting success.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.domain.usecases.GetContactsUseCase
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.GetUserProfileUseCase
import com.app.automercado.core.domain.usecases.cart.GetActiveOrderUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.AddUserInShippingContactUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.GetAvailableAddressesUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.KeepAddressSelectionUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.SaveShippingMethodUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.SetContactSelectedUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.SetCurrentAddressSelectedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeShippingMethodSetupViewModel @Inject constructor(
    private val getContacts: GetContactsUseCase,
    private val getUserProfile: GetUserProfileUseCase,
    private val addUserInShippingContact: AddUserInShippingContactUseCase,
    private val setContactSelected: SetContactSelectedUseCase,
    private val getAvailableAddresses: GetAvailableAddressesUseCase,
    private val getSessionData: GetSessionDataUseCase,
    private val saveShippingMethod: SaveShippingMethodUseCase,
    private val getActiveOrder: GetActiveOrderUseCase,
    private val setCurrentAddressSelected: SetCurrentAddressSelectedUseCase,
    private val keepAddressSelection: KeepAddressSelectionUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when saved state has no "shippingMethodId" entry,
     * so the view model cannot be built without that argument.
     */
    private val _state: MutableStateFlow<HomeShippingMethodSetupUiState> =
        MutableStateFlow(
            HomeShippingMethodSetupUiState(
                shippingMethodTypeId = checkNotNull(savedStateHandle["shippingMethodId"])
            )
        )

    val state: StateFlow<HomeShippingMethodSetupUiState> = _state.asStateFlow()
    /**
     * Reads the latest emitted value on every access, so code running after a suspending call sees
     * writes that other handlers made in the meantime.
     */
    private val currentState: HomeShippingMethodSetupUiState
        get() = state.value

    /**
     * Holds the address load started by onContactSelected, so a later contact choice can cancel an
     * earlier load that is still running.
     */
    private var contactAddressesJob: Job? = null

    init { fetchData() }

    /**
     * The result is built in stages (session user, then contacts, then addresses), each a copy of
     * the one before. Only the last stage is written, so a failed step still reaches the final
     * write that clears isLoading.
     */
    private fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Setting isLoading first makes onAddressSelected and onContactSelected return early
            // until this load finishes.
            setCurrentState(
                currentState.copy(isLoading = true)
            )
            val shippingMethodTypeId = currentState.shippingMethodTypeId

            val loadedState = currentState.copy(
                currentUser = getSessionData.currentUser
            )

            val user = loadedState.currentUser
            val contactsResponse = getContacts.invoke()

            // On a contact error the contact list stays unchanged, and the address load below
            // still runs with whatever contact the state already holds.
            val processedContactsState = when (contactsResponse) {
                is ResponseResult.Success -> {
                    loadedState.copy(
                        contacts = addUserInShippingContact.invoke(
                            user,
                            contactsResponse.data
                        )
                    )
                }
                is ResponseResult.Error -> {
                    loadedState.copy(
                        errorMessage = contactsResponse.rawResponse
                    )
                }
            }

            val contact = processedContactsState.contact
            val addressesResponse =
                getAvailableAddresses.invoke(shippingMethodTypeId, contact)

            val processedAddressesState = when (addressesResponse) {
                is ResponseResult.Success -> {
                    // The session's current shipping address id is passed along with the fresh
                    // list, so the matching entry comes back marked as selected.
                    val addressId = getSessionData
                        .currentShippingMethod
                        .addressId

                    processedContactsState.copy(
                        addresses = setCurrentAddressSelected
                            .invoke(
                                addressId = addressId,
                                list = addressesResponse.data
                            )
                    )
                }
                is ResponseResult.Error -> {
                    processedContactsState.copy(
                        errorMessage = addressesResponse.rawResponse
                    )
                }
            }

            setCurrentState(
                processedAddressesState.copy(
                    isLoading = false
                )
            )
        }
    }

    /**
     * The address list is updated through the same selection use case that contacts use, passing
     * the address list in place of the contacts.
     */
    fun onAddressSelected(item: Address) {
        if (currentState.isLoading) return

        setCurrentState(
            currentState.copy(
                addresses = setContactSelected.invoke(
                    item = item,
                    addresses = currentState.addresses
                )
            )
        )
    }

    /**
     * The nullable item is passed to the use case unchanged, and the new contact is read from the
     * updated copy before any loading starts.
     */
    fun onContactSelected(item: Address?) {
        if (currentState.isLoading) return

        val loadedState = currentState.copy(
            contacts = setContactSelected.invoke(
                item = item,
                addresses = currentState.contacts
            )
        )

        val shippingMethodTypeId = loadedState.shippingMethodTypeId
        val contact = loadedState.contact

        // Cancelling the earlier job stops a slower response for a previous contact from
        // overwriting the addresses for the newer one.
        contactAddressesJob?.cancel()
        contactAddressesJob = viewModelScope.launch(Dispatchers.IO) {
            // Writing loadedState here publishes the new contact selection and isAddressLoading
            // together, in one update.
            setCurrentState(
                loadedState.copy(
                    isAddressLoading = true
                )
            )

            val addressesResponse = getAvailableAddresses.invoke(
                shippingMethodTypeId,
                contact
            )
            // Cancellation is cooperative, so this check stops a job that was cancelled while the
            // fetch was suspended before it writes any state.
            ensureActive()

            val processedAddressesState = when (addressesResponse) {
                is ResponseResult.Success -> {
                    // Copies currentState rather than loadedState so changes made during the fetch
                    // are kept. The list is replaced outright, with no selection carried over from
                    // the previous list.
                    currentState.copy(
                        addresses = addressesResponse.data
                    )
                }
                is ResponseResult.Error -> {
                    currentState.copy(
                        errorMessage = addressesResponse.rawResponse
                    )
                }
            }

            setCurrentState(
                processedAddressesState.copy(
                    isAddressLoading = false
                )
            )
        }
    }

    /**
     * isProcessing is set synchronously before the coroutine launches, so a second call that
     * arrives before the save starts returns early. confirmChangeMethod is forwarded to the save
     * use case unchanged.
     */
    fun onSave(confirmChangeMethod: Boolean = false) {
        if(currentState.isProcessing) return

        setCurrentState(
            currentState.copy(isProcessing = true)
        )

        viewModelScope.launch(Dispatchers.IO) {
            // The snapshot is taken inside the coroutine, so the address saved is whatever the
            // state holds when the coroutine runs.
            val loadedState = currentState
            val shippingMethodTypeId = loadedState.shippingMethodTypeId
            val address = loadedState.address

            val shippingMethod = ShippingMethod(
                id = shippingMethodTypeId
            )

            val saveResponse = saveShippingMethod.invoke(
                shippingMethod,
                address,
                null,
                confirmChangeMethod
            )

            when(saveResponse) {
                is ResponseResult.Error -> {
                    // The save error is not put in error. The whole error response goes to
                    // errorResponse instead.
                    val error = saveResponse.rawResponse

                    setCurrentState(
                        currentState.copy(
                            isProcessing = false,
                            errorResponse = error
                        )
                    )
                }
                is ResponseResult.Success -> {
                    // isSuccess is set only after the active order reloads. If that reload fails,
                    // the save stands but only error changes.
                    val activeOrderResponse = getActiveOrder.invoke()

                    // Both branches end by clearing isProcessing, so after a failed order reload
                    // the user can call onSave again.
                    val state = when(activeOrderResponse) {
                        is ResponseResult.Success -> {
                            currentState.copy(
                                isSuccess = true
                            )
                        }
                        is ResponseResult.Error -> {
                            currentState.copy(
                                errorMessage = activeOrderResponse.rawResponse
                            )
                        }
                    }

                    setCurrentState(
                        state.copy(
                            isProcessing = false
                        )
                    )
                }
            }
        }
    }

    /**
     * There is no guard against overlapping refreshes. Setting isLoading blocks the selection
     * handlers until this refresh writes its result.
     */
    fun onRefreshAvailableAddresses() {
        setCurrentState(
            currentState.copy(
                isLoading = true
            )
        )

        viewModelScope.launch(Dispatchers.IO) {
            val shippingMethodTypeId = currentState.shippingMethodTypeId
            val contact = currentState.contact

            val addressesResponse = getAvailableAddresses.invoke(
                shippingMethodTypeId,
                contact
            )

            val processedAddressesState = when(addressesResponse) {
                is ResponseResult.Success -> {
                    // Unlike the contact-change path, the use case receives the previous list as
                    // well as the fresh one, so the selection state can be carried across a
                    // refresh.
                    currentState.copy(
                        addresses = keepAddressSelection.invoke(
                            currentRecords = currentState.addresses,
                            newRecords = addressesResponse.data
                        )
                    )
                }
                is ResponseResult.Error -> {
                    currentState.copy(
                        errorMessage = addressesResponse.rawResponse
                    )
                }
            }

            // Clearing isLoading here also runs after an error, which unblocks the selection
            // handlers.
            setCurrentState(
                processedAddressesState.copy(
                    isLoading = false
                )
            )
        }
    }

    /**
     * The update lambda ignores the old value, so every call replaces the whole state with the
     * given copy rather than merging it with concurrent writes.
     */
    private fun setCurrentState(value: HomeShippingMethodSetupUiState) {
        _state.update { value }
    }
}
