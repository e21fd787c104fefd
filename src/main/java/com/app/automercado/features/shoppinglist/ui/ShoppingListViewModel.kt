/*
 * Keeps the shopping list screen's state in one StateFlow that the fragment collects. Writes go
 * through the private currentState property, which replaces the whole state object.
 */
package com.app.automercado.features.shoppinglist.ui

import androidx.lifecycle.ViewModel
import com.app.automercado.core.data.models.ShoppingList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShoppingListViewModel @Inject constructor(

) : ViewModel() {

    /**
     * The defaults describe the first frame: still loading, no error and an empty list.
     */
    data class ShoppingScreenState(
        val isLoading: Boolean = true,
        val errorMessage: String? = null,
        val shoppingList: List<ShoppingList> = listOf(),
        val isAddingToCart: Boolean = false
    )

    private val _state: MutableStateFlow<ShoppingScreenState> = MutableStateFlow(ShoppingScreenState())
    /**
     * A read-only view, so only this class can emit new states.
     */
    val state: StateFlow<ShoppingScreenState> = _state.asStateFlow()

    private var currentState: ShoppingScreenState
        get() = state.value
        set(value) {
            _state.update { value }
        }

    fun onAddToCart(shoppingList: ShoppingList) {
    }
}
