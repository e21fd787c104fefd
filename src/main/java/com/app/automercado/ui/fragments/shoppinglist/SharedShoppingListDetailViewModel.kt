/*
 * Holds the screen state for one shared shopping list, identified by a record id. Creating it
 * starts loading the list, and callers can later save the list or add it to the cart. Each
 * operation runs on the IO dispatcher and passes the repository a callback that records the result
 * in local variables. It then posts a copy of the current state with loading cleared and any error
 * attached.
 */
package com.app.automercado.ui.fragments.shoppinglist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShoppingList2
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ShoppingListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SharedShoppingListDetailViewModel(var recordId: String) : ViewModel()
{
    /**
     * The initial state has isLoading true, so the screen shows loading until the first fetch
     * posts its result.
     */
    private val _state = MutableLiveData(SharedShoppingListDetailScreenState())

    private val repository = ShoppingListRepository(Application())

    val state: LiveData<SharedShoppingListDetailScreenState>
        get() = _state

    init
    {
        // Loading starts as soon as the view model is created, so the first state a screen
        // observes is still loading.
        getShoppingListDetail()
    }

    private fun getShoppingListDetail()
    {
        viewModelScope.launch(Dispatchers.IO) {
            var shoppingList: ShoppingList2? = null
            var error: ErrorResponse? = null

            val callback = object: ApiResponse<ShoppingList2, ErrorResponse>{
                override fun onSuccess(data: ShoppingList2?) {
                    shoppingList = data
                }

                override fun onError(exception: ErrorResponse?) {
                    error = exception
                }
            }

            // The callback writes into the two locals above, and the post below copies whatever
            // they hold into state.
            repository.getShoppingListDetail2(recordId, callback)

            // postValue is used because this coroutine runs off the main thread. The copy starts
            // from the current value, so fields this call does not set, such as isCart, carry
            // over.
            _state.postValue(
                state.value?.copy(
                    shoppingList = shoppingList,
                    isLoading = false,
                    errorResponse = error
                )
            )
        }
    }

    fun saveSharedShoppingList()
    {
        viewModelScope.launch(Dispatchers.IO) {
            var error: ErrorResponse? = null

            _state.postValue(state.value?.copy(isLoading = true))

            val callback = object: ApiResponse<Boolean, ErrorResponse>{
                override fun onSuccess(data: Boolean?) {
                }

                override fun onError(exception: ErrorResponse?) {
                    error = exception
                }
            }

            repository.saveSharedShoppingList2(recordId, callback)

            // Saved is true exactly when no error was recorded, so a call that reports neither
            // success nor error also counts as saved.
            _state.postValue(
                state.value?.copy(
                    isLoading = false,
                    isShoppingLisSaved = error == null,
                    errorResponse = error
                )
            )
        }
    }

    /**
     * The optional callback is notified only on success; errors reach the screen only through
     * errorResponse in state.
     */
    fun addShoppingListToCart(callback: ApiResponse<Any, ErrorResponse>? = null)
    {
        viewModelScope.launch(Dispatchers.IO) {
            var error: ErrorResponse? = null
            var isCart = false

            _state.postValue(state.value?.copy(isLoading = true))

            val localCallback = object: ApiResponse<Any?, ErrorResponse>{
                override fun onSuccess(data: Any?) {
                    isCart = true
                    callback?.onSuccess()
                }

                override fun onError(exception: ErrorResponse?) {
                    error = exception
                }
            }

            repository.addShoppingListToCart2(recordId, localCallback)

            _state.postValue(
                state.value?.copy(
                    isLoading = false,
                    isCart = isCart,
                    errorResponse = error
                )
            )
        }
    }

    /**
     * The defaults describe the screen before any load finishes: no list, loading shown, nothing
     * saved or carted, no error.
     */
    data class SharedShoppingListDetailScreenState(
        val shoppingList: ShoppingList2? = null,
        val isLoading: Boolean = true,
        var isShoppingLisSaved: Boolean = false,
        var isCart: Boolean = false,
        var errorResponse: ErrorResponse? = null,
    )

    /**
     * Passes recordId into the view model, which has no no-argument constructor; create ignores
     * modelClass and always builds this view model.
     */
    class SharedShoppingListDetailViewModelFactory(
        private val recordId: String,
    ): ViewModelProvider.Factory
    {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return SharedShoppingListDetailViewModel(recordId) as T
        }
    }
}
