/*
 * Holds the state for a shopping list assistant detail screen, built from a shopping list and a
 * store passed as JSON through the saved state. On creation it parses both. Only when the list id
 * and the store's price level are present does it show their names and start a background load
 * through the use case. The result fills either the product lists or an error message, and loading
 * ends either way. Selecting a product asks the use case for a new location list and swaps it into
 * the state.
 */
package com.app.automercado.features.shoppinglist.ui.assistant

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ProductLocation
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.shoppinglist.data.ShoppingListAssistantResponse
import com.app.automercado.features.shoppinglist.domain.usecases.ShoppingListAssistantDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingListAssistantDetailViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val useCase: ShoppingListAssistantDetailUseCase
) : ViewModel() {

    /**
     * Because isLoading starts true, if init skips the load for a missing id or price level, the
     * state stays loading with no error message.
     */
    data class ShoppingListAssistantDetailState(
        val storeName: String? = null,
        val shoppingListName: String? = null,
        val isLoading: Boolean = true,
        val errorMessage: String? = null,
        val availableProductLocations: List<ProductLocation> = emptyList(),
        val unavailableProducts: List<Product> = emptyList()
    )

    private val _state = MutableStateFlow(ShoppingListAssistantDetailState())
    val state: StateFlow<ShoppingListAssistantDetailState> = _state.asStateFlow()
    private val currentState get() = state.value

    init {
        val shoppingListJson: String? = savedStateHandle.get("SHOPPING_LIST_SELECTED")
        val storeJson: String? = savedStateHandle.get("STORE_SELECTED")
        val storeModel: Store? = Store.fromJson(storeJson)
        val shoppingListModel: ShoppingList? = ShoppingList.fromJson(shoppingListJson)
        val recordId: String? = shoppingListModel?.id
        val priceLevel: String? = storeModel?.pricelevel
        if (recordId != null && priceLevel != null) {
            setCurrentState(
                currentState.copy(
                    storeName = storeModel?.store,
                    shoppingListName = shoppingListModel?.name
                )
            )
            // The store id may be null; it is passed on as is.
            getShoppingListDetail(recordId, priceLevel, storeModel?.storeid)
        }
    }

    private fun getShoppingListDetail(recordId: String, priceLevel: String, storeId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = useCase.getShoppingListAssistantDetail(recordId, priceLevel, storeId)
            val newState = when (response) {
                is ResponseResult.Success -> {
                    val data: ShoppingListAssistantResponse = response.data
                    // The copy is made from the state read after the call returns, so the names
                    // set in init carry over.
                    currentState.copy(
                        availableProductLocations = data.availableProductLocations,
                        unavailableProducts = data.unavailableProducts
                    )
                }
                is ResponseResult.Error -> {
                    // On error the product lists keep their earlier values, which are empty on the
                    // first load, and only the message is set.
                    currentState.copy(
                        errorMessage = response.rawResponse
                    )
                }
            }
            // Clearing isLoading here covers both the success and the error branch.
            setCurrentState(
                newState.copy(isLoading = false)
            )
        }
    }

    fun onProductSelected(product: Product, productLocation: ProductLocation) {
        // The use case gets the current list and returns the full replacement, which is stored
        // unchanged.
        val updatedList = useCase.updateProductLocation(product, productLocation, currentState.availableProductLocations)
        setCurrentState(
            currentState.copy(
                availableProductLocations = updatedList
            )
        )
    }

    private fun setCurrentState(state: ShoppingListAssistantDetailState) {
        // The lambda ignores the previous value, so this replaces the whole state with the given
        // one.
        _state.update {
            state
        }
    }
}
