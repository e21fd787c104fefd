/*
 * Shows the detail screen for one shopping list, identified by recordId. On creation it fetches
 * the list on an IO coroutine through the repository and publishes the list or the error as a
 * screen state over LiveData. Sharing and deletion go straight to the repository with the same
 * recordId, and their results reach caller-supplied callbacks, not the state. The nested factory
 * supplies recordId at construction.
 */
package com.app.automercado.ui.fragments.shoppinglist

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShareLink
import com.app.automercado.models.ShoppingList2
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ShoppingListRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShoppingListDetailViewModel(var recordId: String) : ViewModel() {

    private val repository: ShoppingListRepository = ShoppingListRepository(Application())

    private val _state: MutableLiveData<ShoppingListDetailScreenState> =
        MutableLiveData(ShoppingListDetailScreenState())

    val state: LiveData<ShoppingListDetailScreenState> = _state

    init {
        // Loading starts as soon as the view model exists, so observers see isLoading true until
        // this fetch posts.
        getShoppingListDetail(recordId)
    }

    private fun getShoppingListDetail(recordId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var shoppingList: ShoppingList2? = null
            var error: ErrorResponse? = null
            // The callback only records the outcome in these locals; the state is built from them
            // after the repository call returns.
            var fetchShoppingList = object : ApiResponse<ShoppingList2, ErrorResponse> {
                override fun onSuccess(data: ShoppingList2) {
                    shoppingList = data
                }

                override fun onError(exception: ErrorResponse) {
                    error = exception
                }

            }
            repository.getShoppingListDetail2(recordId, fetchShoppingList)

            // postValue is needed because this runs on an IO thread; copy keeps the saved and cart
            // flags while clearing isLoading. If neither callback has fired by then, both the list
            // and the error are posted as null.
            _state.postValue(
                _state.value?.copy(
                    shoppingList = shoppingList,
                    isLoading = false,
                    errorResponse = error
                )
            )

        }
    }

    fun getShareListLink(callback: ApiResponse<ShareLink, ErrorResponse>? = null) {
        repository.getShareLinkShoppingList(recordId, callback)
    }

    fun deleteShoppingList(callback: ApiResponse<Unit, ErrorResponse>? = null) {
        repository.deleteShoppingList2(recordId, callback)
    }

    fun alterProductQuantity() {

    }


    /**
     * The defaults describe the screen before any result, with loading shown and no list or error.
     */
    data class ShoppingListDetailScreenState(
        val shoppingList: ShoppingList2? = null,
        val isLoading: Boolean = true,
        var isShoppingLisSaved: Boolean = false,
        var isCart: Boolean = false,
        var errorResponse: ErrorResponse? = null,
    )

    class ShoppingListDetailViewModelFactory(private val recordId: String) :
        ViewModelProvider.Factory {
        /**
         * Builds the view model with the factory's recordId, since the default factory cannot pass
         * constructor arguments.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShoppingListDetailViewModel(recordId) as T
        }
    }
}
