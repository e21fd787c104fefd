/*
 * Drives a pick-up shipping setup dialog by keeping one UI state in a StateFlow that the screen
 * observes. On creation it loads contacts and pick-up stores and merges both results into one
 * state before clearing the loading flag. While loading, user actions are ignored; otherwise,
 * toggling the regular method or picking a store rewrites the stores list through the selection
 * use cases. Saving posts a pick-up shipping method for the state's store, then fetches the active
 * order to choose between success and an error message, guarded by an isProcessing flag.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.domain.usecases.GetContactsUseCase
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.SetStoreSelectedUseCase
import com.app.automercado.core.domain.usecases.cart.GetActiveOrderUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.AddUserInShippingContactUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.GetShippingMethodStoresUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.SaveShippingMethodUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.SetStoreUnSelectedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PickUpShippingMethodSetupViewModel @Inject constructor(
    private val getContacts: GetContactsUseCase,
    private val addUserInShippingContact: AddUserInShippingContactUseCase,
    private val getShippingMethodStores: GetShippingMethodStoresUseCase,
    private val getSessionData: GetSessionDataUseCase,
    private val saveShippingMethod: SaveShippingMethodUseCase,
    private val setStoreSelected: SetStoreSelectedUseCase,
    private val getActiveOrder: GetActiveOrderUseCase,
    private val setStoreUnSelected: SetStoreUnSelectedUseCase
) : ViewModel() {
    /**
     * Only this class writes this flow, while the UI reads the read-only view below.
     */
    private val _state = MutableStateFlow(PickUpShippingMethodSetupUiState())
    val state: StateFlow<PickUpShippingMethodSetupUiState> = _state.asStateFlow()
    /**
     * Reads and replaces the whole state, and every update uses copy, so each write emits one new
     * snapshot.
     */
    private var currentState: PickUpShippingMethodSetupUiState
        get() = state.value
        set(value) {
            _state.value = value
        }

    init {
        // Runs once per ViewModel instance, so configuration changes that keep the ViewModel do
        // not reload data.
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            currentState = currentState.copy(isLoading = true)
            // Collects both results so the screen gets contacts and stores together in one
            // emission rather than in two steps.
            var newState: PickUpShippingMethodSetupUiState

            // The session user is only used to build the contact list; it is not kept in the state
            val user = currentState.copy(currentUser = getSessionData.currentUser).currentUser
            getContacts().let {
                // On error the contacts keep their earlier value and only errorMessage is set, so
                // the stores request still runs.
                newState = when (it) {
                    is ResponseResult.Success -> currentState.copy(
                        contacts = addUserInShippingContact(
                            user,
                            it.data
                        )
                    )

                    is ResponseResult.Error -> currentState.copy(errorMessage = it.rawResponse)
                }
            }
            getShippingMethodStores(ShippingMethodType.PICK_UP.value).let {
                // Builds on newState rather than currentState so the contacts result is kept; a
                // stores error here overwrites any contacts errorMessage from above.
                newState = when (it) {
                    is ResponseResult.Success -> newState.copy(
                        stores = setStoreSelected(
                            getSessionData.activeOrder.storeInfo,
                            it.data
                        )
                    )

                    is ResponseResult.Error -> newState.copy(errorMessage = it.rawResponse)
                }
            }

            // Written once at the end, so isLoading stays true for the whole fetch and blocks the
            // action handlers.
            currentState = newState.copy(isLoading = false)
        }
    }


    fun onRegularMethodChanged(regularMethod: Boolean) {
        // Changes made during loading are dropped because the stores list is about to be replaced.
        if (currentState.isLoading) return
        // Leaving the regular method preselects store "22"
        val newState = if (!regularMethod)
            // If no store has that id, firstOrNull yields null and that null is passed on to
            // setStoreSelected.
            currentState.copy(
                stores = setStoreSelected(
                    currentState.stores.firstOrNull { it.storeid == "22" },
                    currentState.stores
                )
            )
        else
            currentState.copy(stores = setStoreUnSelected(currentState.stores))

        currentState = newState.copy(isRegular = regularMethod)
    }

    fun onStoreSelected(item: Store) {
        if (currentState.isLoading) return
        // Replaces the list with one in which the given item is marked selected.
        currentState = currentState.copy(stores = setStoreSelected(item, currentState.stores))
    }

    fun onSave(confirmChangeMethod: Boolean = false) {
        // The flag is set before the coroutine starts, so a second quick call returns here.
        if (currentState.isProcessing) return
        currentState = currentState.copy(isProcessing = true)
        viewModelScope.launch(Dispatchers.IO) {

            // Only an Error result stops the flow; any other result falls through to the active
            // order fetch.
            saveShippingMethod(
                ShippingMethod(ShippingMethodType.PICK_UP.value),
                null,
                currentState.store,
                confirmChangeMethod
            ).let {
                when (it) {
                    is ResponseResult.Error -> {
                        // The save use case types rawResponse as SaveShippingMethodErrorResponse.
                        currentState = currentState.copy(
                            errorResponse = it.rawResponse,
                            isProcessing = false
                        )
                        // Leaves the coroutine early, so the order fetch and the success flag are
                        // skipped; isProcessing was already reset in the same copy.
                        return@launch
                    }

                    else -> Unit
                }
            }

            // isSuccess is set only when the active order is fetched after the save.
            val newState = getActiveOrder().let {
                when (it) {
                    is ResponseResult.Success -> currentState.copy(isSuccess = true)

                    is ResponseResult.Error -> currentState.copy(
                        errorMessage = it.rawResponse
                    )
                }
            }

            // Reset in both branches so onSave can run again.
            currentState = newState.copy(isProcessing = false)
        }
    }
}
