/*
 * Backs a form that adds a product to the user's existing shopping lists, puts it into a new list,
 * or removes it from lists. Creating the ViewModel loads the lists on the IO dispatcher; the UI
 * then toggles lists, picks a list type, edits the name or changes quantity, and each change
 * copies an immutable state object and recomputes isValid. The save and delete actions first clear
 * isValid, call the repository off the main thread, then post a state with isValid true plus
 * succed and error. Analytics events run on the main dispatcher after a save, and the nested
 * factory forwards the constructor arguments.
 */
package com.app.automercado.ui.fragments.shoppinglist

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.app.automercado.App
import com.app.automercado.models.Product2
import com.app.automercado.models.ShoppingList2
import com.app.automercado.models.ShoppingListProduct
import com.app.automercado.models.ShoppingListType
import com.app.automercado.repositories.ShoppingListV2Repository
import com.app.automercado.utils.AlgoliaAnalytics
import com.app.automercado.utils.SingularAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShoppingListFormViewModel(
    var userId: String?,
    var product: Product2?,
    private val productsInShoppingLists: List<ShoppingListProduct> = emptyList()
) : ViewModel() {

    private val repository = ShoppingListV2Repository(Application())

    /**
     * Starts with the given product and isLoading true (the default) until getShoppingLists posts
     * its result.
     */
    private val _state = MutableLiveData(
        ShoppingListFormScreenState(
            product = product
        )
    )

    data class ShoppingListFormScreenState(
        val name: String = "",
        val lists: List<ShoppingList2> = emptyList(),
        val product: Product2? = null,
        val isLoading: Boolean = true,
        val isSubmitted: Boolean = false,
        val shoppingListTypes: List<ShoppingListType> = ShoppingListType.getShoppingListTypes(App.appContext),
        val isValid: Boolean = false,
        val succed: Boolean = false,
        val error: Exception? = null
    )

    val state: LiveData<ShoppingListFormScreenState>
        get() = _state

    init {
        getShoppingLists()
    }

    private fun getShoppingLists() {
        viewModelScope.launch(Dispatchers.IO) {
            // For example, with lists 1, 2 and 3 and entries linking this product to lists 1 and
            // 3, only lists 1 and 3 remain; an empty productsInShoppingLists keeps every list.
            var lists = repository.getShoppingLists()
            // Only keep the lists that already contain this product
            if (productsInShoppingLists.isNotEmpty()) {
                lists = lists.filter { l ->
                    productsInShoppingLists.any {
                        it.productId == product?.uuid && it.shoppingListId == l.id
                    }
                }
            }
            // postValue is used because this runs on the IO dispatcher. Only lists and isLoading
            // change in whatever state is current at that moment.
            _state.postValue(state.value?.copy(lists = lists, isLoading = false))
        }
    }

    fun onSaveProduct() {
        // isValid stays false while the save runs and becomes true again only when the result is
        // posted.
        _state.value = state.value?.copy(isValid = false)
        viewModelScope.launch(Dispatchers.IO) {
            val state = state.value
            if (state == null) {
                return@launch
            }
            val product = state.product
            // Only lists the user has selected are saved to; if none are selected, an empty id
            // list is passed.
            val listIds = state.lists.filter { l -> l.selected }.map { l -> l.id }
            val result = repository.saveProductInShoppingList(product, listIds)
            // succed is true exactly when the repository returned data, and error carries the
            // repository's error, if any.
            _state.postValue(
                state.copy(
                    isValid = true,
                    succed = result.data != null,
                    error = result.error
                )
            )
            withContext(Dispatchers.Main) {
                sendAlgoliaEvent(product)
                if (product != null) {
                    SingularAnalytics.getInstance().onAddToWishlist(product)
                }
            }

        }
    }

    fun onSaveNewShoppingListProduct() {
        _state.value = state.value?.copy(isValid = false)
        viewModelScope.launch(Dispatchers.IO) {
            val state = state.value
            // With no state, nothing is saved or posted, but the Main block below still runs; it
            // does nothing because the product is then null.
            if (state != null) {
                val name = state.name
                val product = state.product
                val result = repository.saveProductInNewShoppingList(name, product)
                _state.postValue(
                    state.copy(
                        isValid = true,
                        succed = result.data != null,
                        error = result.error
                    )
                )
            }
            withContext(Dispatchers.Main) {
                sendAlgoliaEvent(state?.product)
                state?.product?.let {
                    SingularAnalytics.getInstance().onAddToWishlist(it)
                }
            }

        }
    }

    fun onDelete() {
        _state.value = state.value?.copy(isValid = false)
        viewModelScope.launch(Dispatchers.IO) {
            val state = state.value
            if (state == null) {
                return@launch
            }

            // Each selected list is mapped to the listDetailId of the entry linking it to this
            // product. A selected list with no such entry makes the !! throw.
            state.lists.filter { l -> l.selected }.map { l ->
                productsInShoppingLists.firstOrNull {
                    it.listDetailId != null && it.productId == product?.uuid && it.shoppingListId == l.id
                }?.listDetailId!!
            }.forEach {
                repository.deleteShoppingListProduct(it)
            }

            // This is posted once every delete call has returned.
            _state.postValue(
                state.copy(
                    isValid = true,
                    succed = true,
                    error = null
                )
            )
        }
    }

    fun onSelected(item: ShoppingList2) {
        val updatedLists = state.value?.lists?.map { l ->
            if (l.id == item.id) {
                // Flips the stored selection of the tapped list, so tapping the same list twice
                // restores it.
                l.copy(selected = !item.selected)
            } else {
                l
            }
        }
        // The form is valid while at least one list is selected, e.g. unselecting the only
        // selected list gives false.
        val isValid = updatedLists?.find { l -> l.selected } != null
        if (updatedLists != null) {
            _state.value = state.value?.copy(lists = updatedLists, isValid = isValid)
        }
    }

    /**
     * Single choice: the tapped type becomes selected and every other type is cleared.
     */
    fun onTypeSelected(item: ShoppingListType) {
        val updatedTypes = _state.value?.shoppingListTypes?.map { slt ->
            if (slt.id == item.id) {
                slt.copy(selected = true)
            } else {
                slt.copy(selected = false)
            }
        }
        val name = _state.value?.name
        val hasSelectedType = updatedTypes?.find { t -> t.selected } != null
        // Creating a list needs both a selected type and a non-blank name; onNameChanged applies
        // the same rule when the name changes.
        val hasName = name != null && name.isNotBlank()
        if (updatedTypes != null) {
            _state.value = state.value?.copy(shoppingListTypes = updatedTypes, isValid = hasSelectedType && hasName)
        }
    }

    fun onIncreaseQuantity() {
        // The product is cloned before the quantity changes, so the product held by the previous
        // state is left as it was.
        val product = state.value?.product?.clone()
        product?.increaseQuantity()
        _state.value = state.value?.copy(product = product)
    }

    fun onDecreaseQuantity() {
        val product = state.value?.product?.clone()
        product?.decreaseQuantity()
        _state.value = state.value?.copy(product = product)
    }

    fun onNameChanged(name: String) {
        val hasSelectedType = _state.value?.shoppingListTypes?.find { it.selected } != null
        val hasName = name.isNotBlank()
        _state.value = state.value?.copy(
                name = name,
                isValid = hasSelectedType && hasName
        )
    }

    private fun sendAlgoliaEvent(product: Product2?) {
        if (product != null) {
            // userId may be null here; it is passed on unchanged.
            AlgoliaAnalytics.getInstance().onAddToShoppingList(userId, product)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class ShoppingListFormViewModelFactory(
        private val userId: String? = null,
        private val product: Product2?,
        private val productsInShoppingLists: List<ShoppingListProduct> = emptyList()
    ) : ViewModelProvider.Factory {
        /**
         * The unchecked cast assumes the provider asks for this ViewModel class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ShoppingListFormViewModel(userId, product, productsInShoppingLists) as T
    }
}
