/*
 * Loads the home header's data into one observable screen state when the view model is created.
 * One coroutine fetches the user profile, the stores and the active order in turn, folds each
 * result into a copy of the state, publishes the combined state, then keeps applying
 * shipping-method updates from the session stream. Observers read state, and writes go through
 * currentState, which replaces the whole value.
 */
package com.app.automercado.ui.fragments.home.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.GetUserProfileUseCase
import com.app.automercado.core.domain.usecases.cart.GetActiveOrderUseCase
import com.app.automercado.core.domain.usecases.config.GetStoresUseCase
import com.app.automercado.features.home.domain.usecases.GetActiveOrdersUseCase
import com.app.automercado.features.home.ui.HomeScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeHeaderViewModel @Inject constructor(
    private val getUserProfile: GetUserProfileUseCase,
    private val getActiveOrders: GetActiveOrdersUseCase,
    private val getSessionData: GetSessionDataUseCase,
    private val getStores: GetStoresUseCase,
    private val getActiveOrder: GetActiveOrderUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(HomeScreenState())
    val state: StateFlow<HomeScreenState> = _state.asStateFlow()

    /**
     * The getter reads the latest published value, and the setter swaps in the given snapshot
     * whole, so callers should copy from a fresh read.
     */
    private var currentState: HomeScreenState
        get() = state.value
        set(value) {
            _state.update { value }
        }

    init {
        fetchData()
    }

    private fun fetchData() {
        // The requests run one after another on the IO dispatcher, and the coroutine is cancelled
        // with the view model's scope.
        viewModelScope.launch(Dispatchers.IO) {
            currentState = currentState.copy(isLoading = true)

            // Results are accumulated locally and published once all requests finish
            val userResult = getUserProfile()
            val userState = currentState.let {
                when (userResult) {
                    is ResponseResult.Error -> it.copy(errorMessage = userResult.rawResponse)
                    is ResponseResult.Success -> it.copy(currentUser = userResult.data)
                }
            }

            val storesResult = getStores()
            // Each step copies the previous step's state, so earlier successes are kept while a
            // later error overwrites errorMessage: if profile and stores both fail, only the
            // stores' rawResponse remains.
            val storesState = userState.let {
                when (storesResult) {
                    is ResponseResult.Error -> it.copy(errorMessage = storesResult.rawResponse)
                    is ResponseResult.Success -> it.copy(stores = storesResult.data)
                }
            }

            val activeOrderResult = getActiveOrder()
            val activeOrderState = storesState.let {
                when (activeOrderResult) {
                    is ResponseResult.Error -> it.copy(errorMessage = activeOrderResult.rawResponse)
                    is ResponseResult.Success -> it.copy(shippingInfo = activeOrderResult.data.shippingInfo)
                }
            }

            // Only this write clears isLoading, after all three requests have returned.
            currentState = activeOrderState.copy(isLoading = false)

            // collectLatest suspends here while the stream runs, and each emitted method replaces
            // the shippingInfo taken from the active order.
            getSessionData.shippingMethodStream.collectLatest { method ->
                currentState.isGuess
                currentState = currentState.copy(shippingInfo = method)
            }
        }
    }

    fun onStoreSelected(store: Store) {

    }
}
