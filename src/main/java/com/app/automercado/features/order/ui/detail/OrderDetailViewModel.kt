/*
 * Backs the order detail screen. On creation it loads one sales order, using the id and order type
 * from the saved navigation arguments, and exposes it through a single StateFlow of
 * OrderDetailUiState. The cancel, reorder and pickup-alert actions each mark the state as
 * processing, run their use case on the IO dispatcher, and record either a result flag or an error
 * message before clearing processing. Every state change goes through setCurrentState, which calls
 * MutableStateFlow.update. A successful cancel reruns the initial load.
 */
package com.app.automercado.features.order.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.order.OrderType
import com.app.automercado.core.domain.usecases.GetOrderDetailUseCase
import com.app.automercado.features.order.domain.usecases.CancelOrderUseCase
import com.app.automercado.features.order.domain.usecases.GetOrderDetailByIdUseCase
import com.app.automercado.features.order.domain.usecases.ReOrderUseCase
import com.app.automercado.features.order.domain.usecases.SendPickUpAlertUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getOrderDetailById: GetOrderDetailByIdUseCase,
    private val reOrder: ReOrderUseCase,
    private val cancelOrder: CancelOrderUseCase,
    private val sendPickUpAlert: SendPickUpAlertUseCase,
    private val getCurrentOrderDetail: GetOrderDetailUseCase
) : ViewModel() {

    /**
     * Set only by fetchData from the saved state. While it is null, every public action does
     * nothing.
     */
    private var salesOrderId: String? = null
    private var orderTypeId: Int? = null
    private val _state = MutableStateFlow(OrderDetailUiState())
    val state: StateFlow<OrderDetailUiState> = _state.asStateFlow()
    /**
     * Reads the latest emitted value. The reducers below build their copies from this value rather
     * than from the receiver they are given.
     */
    private val currentState: OrderDetailUiState get() = state.value

    init {
        fetchData()
    }

    private fun fetchData() {
        // The handle is read on every call, so the reload after a cancel uses the same navigation
        // arguments.
        salesOrderId = savedStateHandle["salesOrderId"]
        // Falls back to the digital order type when the argument is absent, so orderTypeId is
        // non-null by the time the coroutine uses it with !! below.
        orderTypeId = savedStateHandle["ORDER_TYPE_SELECTED"] ?: OrderType.DIGITAL.value
        // With no id, no load is launched and isLoading keeps whatever value it already had.
        salesOrderId?.let { salesOrderId ->
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = getOrderDetailById(salesOrderId, orderTypeId!!)) {
                    is ResponseResult.Success -> {
                        setCurrentState {
                            currentState.copy(order = result.data)
                        }
                    }

                    is ResponseResult.Error -> {
                        setCurrentState {
                            currentState.copy(errorMessage = result.rawResponse.message)
                        }
                    }
                }
                // Runs after either branch, so loading ends whether the fetch succeeded or failed.
                setCurrentState {
                    currentState.copy(isLoading = false)
                }
            }
        }
    }

    fun onCancelOrder() {
        salesOrderId?.let { salesOrderId ->
            setCurrentState { currentState.copy(isProcessing = true) }
            // isProcessing was set before this launch, so the UI shows it before the IO work
            // starts.
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = cancelOrder(salesOrderId)) {
                    is ResponseResult.Success -> {
                        // Reloads the order to show its cancelled state. fetchData only launches
                        // the load, so isProcessing is cleared before the reload finishes.
                        fetchData()
                    }
                    is ResponseResult.Error -> {
                        setCurrentState {
                            currentState.copy(errorMessage = result.rawResponse.message)
                        }
                    }
                }
                setCurrentState { currentState.copy(isProcessing = false) }
            }
        }
    }

    fun onReOrder() {
        salesOrderId?.let { salesOrderId ->
            setCurrentState { currentState.copy(isProcessing = true, addedCurrentOrder = false) }
            // addedCurrentOrder was reset to false just above, so a repeated reorder produces a
            // new false-to-true change instead of leaving an earlier true in place.
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = reOrder(salesOrderId)) {
                    is ResponseResult.Success -> {
                        // After a successful reorder, the current cart is fetched. If that fetch
                        // fails, addedCurrentOrder stays false and only the error is shown.
                        when (val responseResult = getCurrentOrderDetail()) {
                            is ResponseResult.Success -> {
                                setCurrentState {
                                    currentState.copy(
                                        addedCurrentOrder = true,
                                        currentOrderDetail = responseResult.data
                                    )
                                }
                            }
                            is ResponseResult.Error -> {
                                // This use case's error payload is a String, while the others
                                // are Exceptions.
                                setCurrentState { currentState.copy(errorMessage = responseResult.rawResponse) }
                            }
                        }
                    }
                    is ResponseResult.Error -> {
                        setCurrentState { currentState.copy(errorMessage = result.rawResponse.message) }
                    }
                }
                // Cleared only after the nested cart fetch has finished, whereas the cancel path
                // clears it while the reload is still running.
                setCurrentState { currentState.copy(isProcessing = false) }
            }
        }
    }

    fun onSendPickUpAlert() {
        salesOrderId?.let { salesOrderId ->
            setCurrentState { currentState.copy(isProcessing = true, pickupAlertedSuccess = false) }
            // pickupAlertedSuccess was reset before this launch, so a true value seen after the
            // reset comes from a successful send.
            viewModelScope.launch(Dispatchers.IO) {
                when (val result = sendPickUpAlert(salesOrderId)) {
                    is ResponseResult.Success -> {
                        setCurrentState { currentState.copy(pickupAlertedSuccess = true) }
                    }
                    is ResponseResult.Error -> {
                        setCurrentState {
                            currentState.copy(errorMessage = result.rawResponse.message)
                        }
                    }
                }
                setCurrentState { currentState.copy(isProcessing = false) }
            }
        }
    }

    /**
     * Applies the reducer through MutableStateFlow.update, which retries when the value changes
     * concurrently, so a reducer can run more than once per call.
     */
    private fun setCurrentState(reducer: OrderDetailUiState.() -> OrderDetailUiState) =
        _state.update {
            reducer(it)
        }
}
