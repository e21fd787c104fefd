/*
 * Backs the shopping list screens by turning UI actions into request option maps for
 * ShoppingListRepository, ShoppingListV2Repository, CartService and ShoppingListProductService,
 * and by exposing their LiveData to observers. Most mutating calls follow one chain: the
 * repository request runs first, and on its success saveUserShoppingListsProducts refreshes the
 * user's lists and products, receiving the caller's callback so the caller hears of success only
 * after that refresh. Repository errors go straight to the callback. Selection state lives on the
 * ShoppingList objects held in shoppingLists and shoppingListsService; the onSelected methods
 * toggle it, and the existing-list and bulk-delete calls read it, so selection must come before
 * those calls.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorResponse
import com.app.automercado.models.AProduct
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product
import com.app.automercado.models.ProductLocation
import com.app.automercado.models.ShareLink
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.Store
import com.app.automercado.models.Tutorial
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CartActivityRepository
import com.app.automercado.repositories.ShoppingListRepository
import com.app.automercado.repositories.ShoppingListV2Repository
import com.app.automercado.services.CartService
import com.app.automercado.services.ShoppingListProductService
import com.app.automercado.utils.SingleLiveEvent

class ShoppingListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Two list repositories are held: the first serves most calls here, while the V2 one is used
     * only by addShoppingListToCart.
     */
    private val repository = ShoppingListRepository(application)
    private val shoppingListRepository = ShoppingListV2Repository(application)
    private val shoppingListProductService = ShoppingListProductService(application)
    private val cartService = CartService(application)

    /**
     * Exposed directly from the repository, so the repository's writes and this view model's
     * in-place selection edits share one LiveData instance.
     */
    val shoppingLists: MutableLiveData<List<ShoppingList>> = repository.shoppingLists
    /**
     * The cast assumes the repository's field is a MutableLiveData at runtime; any other LiveData
     * subclass fails with ClassCastException when the view model is created.
     */
    val shoppingListItem: MutableLiveData<ShoppingList> = repository.shoppingListItem as MutableLiveData<ShoppingList>

    val tutorial: SingleLiveEvent<List<Tutorial>> = repository.tutorial

    val productLocations: LiveData<HashMap<String, List<ProductLocation>>> = repository.productLocations

    var isInitialized = false
    val stores: LiveData<List<Store>> = repository.stores

    /**
     * Must be set by the caller before saveProductShoppingList, which dereferences it with !! and
     * throws NullPointerException if it is null; saveProductExistingShoppingList skips quantity
     * when it is null.
     */
    var product: Product? = null

    /**
     * This is the same LiveData instance the service owns, so when getProductShoppingLists
     * replaces its value with a filtered list, every other observer of the service sees the
     * filtered list too.
     */
    val shoppingListsService: MutableLiveData<List<ShoppingList>> = shoppingListProductService.shoppingLists

    fun getShoppingLists(listener: ApiResponse<Any, Any>? = null) {
        repository.getShoppingLists(listener)
    }

    fun getShoppingListDetail(item: ShoppingList) {
        val options: HashMap<String, Any> = hashMapOf(
            "id" to item.id,
        )

        // The cast only widens the value type to fit the repository signature; the map and its
        // single id entry are unchanged.
        repository.getShoppingListDetail(options as HashMap<String, Any?>)
    }

    /**
     * On success the caller's callback is handed to the list refresh rather than called here, so
     * its outcome follows the refresh, not the save request alone.
     */
    fun saveShoppingList(item: ShoppingList, callback: ApiResponse<Any, Any>? = null) {
        val options: HashMap<String, Any> = hashMapOf(
            "name" to item.name,
            "type" to item.type,
        )

        repository.saveShoppingList(options as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                shoppingListProductService.saveUserShoppingListsProducts(callback as ApiResponse<Any?, Any?>?)
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Builds the same name and type map as saveShoppingList but sends it through
     * saveCartToShoppingList, with the same refresh-then-callback chain.
     */
    fun saveCartToShoppingList(item: ShoppingList, callback: ApiResponse<Any, Any>? = null) {
        val options: HashMap<String, Any> = hashMapOf(
            "name" to item.name,
            "type" to item.type,
        )

        repository.saveCartToShoppingList(options as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                shoppingListProductService.saveUserShoppingListsProducts(callback as ApiResponse<Any?, Any?>?)
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Sends the ids of every list currently marked selected in shoppingLists; two selected out of
     * five gives a two-id list, and an empty selection sends an empty list. The !! throws
     * NullPointerException if shoppingLists has no value yet.
     */
    fun saveCartExistingShoppingList(callback: ApiResponse<Any, Any>? = null) {
        val options: HashMap<String, Any> = hashMapOf(
            "lists" to ArrayList(shoppingLists.value?.filter { it.selected }?.map { it.id }!!)
        )

        repository.saveCartExistingShoppingList(options as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                shoppingListProductService.saveUserShoppingListsProducts(callback as ApiResponse<Any?, Any?>?)
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Nests the product under the product key: id and quantity are always present, and queryid and
     * position are added only when non-null. Position is narrowed with toInt, so a stored position
     * of 3 is sent as the Int 3.
     */
    fun saveProductShoppingList(item: ShoppingList, callback: ApiResponse<Any, Any>? = null) {
        val options: HashMap<String, Any> = hashMapOf(
            "name" to item.name,
            "type" to item.type,
        )

        val productOptions: HashMap<String, Any> = hashMapOf(
            "id" to product?.uuid.toString(),
            "quantity" to product!!.quantity
        )

        product?.queryid?.let { productOptions["queryid"] = it }
        product?.position?.let { productOptions["position"] = it.toInt() }

        options["product"] = productOptions

        repository.saveProductShoppingList(options as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                shoppingListProductService.saveUserShoppingListsProducts(callback as ApiResponse<Any?, Any?>?)
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * The target lists come from the selected flags in shoppingLists, which must be non-null.
     * Unlike the other savers, the caller's callback is wrapped, so its onSuccess is called
     * without data.
     */
    fun saveProductExistingShoppingList(callback: ApiResponse<Any, Any>? = null) {
        val options: HashMap<String, Any> = hashMapOf(
            "lists" to ArrayList(shoppingLists.value?.filter { it.selected }?.map { it.id }!!)
        )

        val productOptions: HashMap<String, Any> = hashMapOf(
            "id" to (product?.uuid).toString(),
        )

        product?.let { it1 ->
            productOptions["quantity"] = it1.quantity
        }

        product?.queryid?.let { productOptions["queryid"] = it }
        product?.position?.let { productOptions["position"] = it.toInt() }

        options["product"] = productOptions

        repository.saveProductExistingShoppingList(options as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                // The refreshed lists are not passed on to the caller
                shoppingListProductService.saveUserShoppingListsProducts(object : ApiResponse<Any?, Any?> {
                    override fun onSuccess(data: Any?) {
                        callback?.onSuccess()
                    }

                    override fun onError(exception: Any?) {
                        callback?.onError(exception)
                    }
                })
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Chooses between updating and deleting from the quantity already stored in listDetail, which
     * must be non-null. For a fixed-unit product, 1 updates and 0 deletes; for a variable-weight
     * product with weightIncrement 0.5, quantity 0.5 updates and 0.4 deletes.
     */
    fun alterProductQuantity(product: Product, callback: ApiResponse<Any, Any>? = null) {
        // Variable-weight products are removed once below one weight increment
        if (!product.variableWeight) {
            if (product.listDetail?.quantity!! > 0) {
                repository.alterProductQuantityShoppingList(product, callback as ApiResponse<Any?, Any?>?)
            } else {
                deleteShoppingListProduct(product, callback)
            }
        } else {
            if (product.listDetail?.quantity!! >= product.weightIncrement) {
                repository.alterProductQuantityShoppingList(product, callback as ApiResponse<Any?, Any?>?)
            } else {
                deleteShoppingListProduct(product, callback)
            }
        }
    }

    /**
     * Marks the product busy while the request runs and clears the flag on both outcomes, so UI
     * bound to processing is released even after a failure. The request carries whatever quantity
     * listDetail holds at call time.
     */
    fun onIncrease(product: AProduct, callback: ApiResponse<Any, Any>? = null) {
        product.processing = true
        alterProductQuantity(product.toCartProduct(), object : ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                product.processing = false
                callback?.onSuccess(data)
            }

            override fun onError(exception: Any?) {
                product.processing = false
                callback?.onError(exception)
            }
        })
    }

    /**
     * Applies the same thresholds as alterProductQuantity one step earlier, so that the delete
     * branch can also reset the local product. For a fixed-unit product the test is quantity >= 1,
     * which for whole numbers matches the > 0 test downstream.
     */
    fun onDecrease(product: AProduct, callback: ApiResponse<Any, Any>? = null) {
        if (!product.variableWeight) {
           if (product.listDetail?.quantity!! >= 1) {
                product.processing = true
                alterProductQuantity(product.toCartProduct(), object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        product.processing = false
                        callback?.onSuccess(data)
                    }

                    override fun onError(exception: Any?) {
                        product.processing = false
                        callback?.onError(exception)
                    }
                })
            } else {
                product.processing = true
                deleteShoppingListProduct(product.toCartProduct(), object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        product.processing = false
                        // Clearing listDetail and inCart only after the server delete succeeds
                        // keeps the local product matching the stored list when the request fails.
                        product.listDetail = null
                        product.inCart = false
                        callback?.onSuccess(data)
                    }

                    override fun onError(exception: Any?) {
                        product.processing = false
                        callback?.onError(exception)
                    }
                })
            }
        } else {
            if (product.listDetail?.quantity!! >= product.weightIncrement) {
                product.processing = true
                alterProductQuantity(product.toCartProduct(), object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        product.processing = false
                        callback?.onSuccess(data)
                    }

                    override fun onError(exception: Any?) {
                        product.processing = false
                        callback?.onError(exception)
                    }
                })
            } else {
                product.processing = true
                deleteShoppingListProduct(product.toCartProduct(), object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        product.processing = false
                        product.listDetail = null
                        product.inCart = false
                        callback?.onSuccess(data)
                    }

                    override fun onError(exception: Any?) {
                        product.processing = false
                        callback?.onError(exception)
                    }
                })
            }
        }
    }

    /**
     * Goes to the V2 repository with a typed listener that is passed straight through; unlike the
     * list mutations here, no refresh of the user's lists is chained afterwards.
     */
    fun addShoppingListToCart(
        item: ShoppingList,
        listener: ApiResponse<Boolean, AddShoppingListToCartErrorResponse>? = null) {

        val options: HashMap<String, Any> = hashMapOf(
            "id" to item.id,
        )

        shoppingListRepository.addShoppingListToCart(options, listener)
    }

    fun deleteShoppingList(id: String, callback: ApiResponse<Any, Any>? = null) {
        repository.deleteShoppingList(id, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                shoppingListProductService.saveUserShoppingListsProducts(callback as ApiResponse<Any?, Any?>?)
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Does nothing when the product has no listDetail, and in that case neither callback method is
     * invoked.
     */
    fun deleteShoppingListProduct(item: Product, callback: ApiResponse<Any, Any>? = null) {
        item.listDetail?.let {
            val listDetailId = it.listDetailId

            repository.deleteShoppingListProduct(listDetailId, object : ApiResponse<Any?, Any?> {
                override fun onSuccess(data: Any?) {
                    shoppingListProductService.saveUserShoppingListsProducts(callback as ApiResponse<Any?, Any?>?)
                }

                override fun onError(exception: Any?) {
                    callback?.onError(exception)
                }
            })
        }
    }

    fun updateShoppingList(item: ShoppingList, callback: ApiResponse<Any, Any>? = null) {
        val options: HashMap<String, Any> = HashMap()

        // Id, name and type are all sent, so the current name and type are resent even when only
        // one field changed.
        options["id"] = item.id
        options["name"] = item.name
        options["type"] = item.type

        repository.updateShoppingList(options as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                shoppingListProductService.saveUserShoppingListsProducts(callback as ApiResponse<Any?, Any?>?)
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    fun getShoppingListStores() {
        repository.getShoppingListStores()
    }

    fun getProductLocations(shoppingListId: String, pricelevel: String) {
        val options: java.util.HashMap<String, Any> = hashMapOf(
            "id" to shoppingListId,
            "pricelevel" to pricelevel,
        )

        repository.getProductLocations(options)
    }

    /**
     * Toggles the matching list by id, not by position, and bases the new value on the passed
     * item's selected flag. The element is changed in place, so reassigning the same list to value
     * is what notifies observers.
     */
    fun onSelected(item: ShoppingList, position: Int) {
        val items = shoppingLists.value

        items?.firstOrNull { it.id == item.id }?.apply {
            selected = !item.selected
        }

        shoppingLists.value = items
    }

    /**
     * Indexes by position, so position must match the current list order; an out-of-range position
     * throws IndexOutOfBoundsException from get. The element is marked added and no longer
     * processing.
     */
    fun onAddShoppingListToCart(item: ShoppingList, position: Int) {
        val items = shoppingLists.value

        items?.get(position)?.processing = false
        items?.get(position)?.addedToCart = true

        shoppingLists.value = items
    }

    /**
     * Copies the processing flag from the passed item onto the stored element at position, then
     * reassigns the list so observers redraw it.
     */
    fun onAddingShoppingListToCart(item: ShoppingList, position: Int) {
        val items = shoppingLists.value

        items?.get(position)?.processing = item.processing

        shoppingLists.value = items
    }

    fun addProductToCart(
        product: AProduct,
        callback: ApiResponse<Any, Any>? = null
    ) {
        // Only the single-argument onSuccess updates the product: it records the add locally and
        // copies orderDetail from the server's product, then calls back without data.
        cartService.addProduct(
            product.toCartProduct(),
            object : CartActivityRepository.CartActivityRepositorylListener {
                override fun onSuccess(_product: Product) {
                    product.onAddProductToCart()
                    product.orderDetail = _product?.orderDetail
                    callback?.onSuccess()
                }

                override fun onSuccess(product: Product, tutorials: List<Tutorial>?) {

                }

                override fun onError(exception: Any?) {
                    callback?.onError(exception)
                }

            })
    }

    fun getProductShoppingLists(product: Product, callback: ApiResponse<Any, Any>? = null) {
        shoppingListProductService.getUserShoppingLists(object : ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                // For example, with three lists where only the second has an entry whose productId
                // equals product.uuid, filteredData holds just that list, which is both published
                // and passed to the callback.
                val filteredData: MutableList<ShoppingList> = mutableListOf()

                // Keep only the lists that already contain this product
                (data as List<ShoppingList>).forEach { shoppingList ->
                    shoppingList.products.firstOrNull { it.productId == product.uuid }.let {
                        if (it != null) {
                            filteredData.add(shoppingList)
                        }
                    }
                }

                shoppingListsService.value = filteredData
                callback?.onSuccess(filteredData)
            }

            override fun onError(exception: Any?) {
                callback?.onError(exception)
            }
        })
    }

    fun onShoppingListSelected(item: ShoppingList, position: Int) {
        val items = shoppingListsService.value

        items?.firstOrNull { it.id == item.id }?.apply {
            selected = !item.selected
        }

        shoppingListsService.value = items
    }

    fun deleteProductShoppingLists(product: Product, callback: ApiResponse<Any, Any>? = null) {
        val items = shoppingListsService.value
        val products: MutableList<Product> = mutableListOf()

        // Collects, from each selected list in shoppingListsService, the first entry for this
        // product; selected lists without it contribute nothing.
        items?.filter { it.selected }?.forEach { shoppingList ->
            shoppingList.products.firstOrNull { it.productId == product.uuid }?.apply {
                products.add(this)
            }
        }

        // One delete request is sent per collected entry that has a listDetailId, and each success
        // triggers its own refresh with the same callback, so two entries can call it twice; with
        // no entries the callback is never called.
        products.forEach {
            it.listDetailId?.let { detailId ->
                repository.deleteProductShoppingLists(detailId, object : ApiResponse<Any?, Any?> {
                    override fun onSuccess(data: Any?) {
                        shoppingListProductService.saveUserShoppingListsProducts(callback as ApiResponse<Any?, Any?>?)
                    }

                    override fun onError(exception: Any?) {
                        callback?.onError(exception)
                    }
                })
            }
        }
    }

    /**
     * The typed callback is passed straight to the repository, with no refresh chained after it.
     */
    fun getShareListLink(id: String, callback: ApiResponse<ShareLink, ErrorResponse>? = null) {
        repository.getShareLinkShoppingList(id, callback)
    }

}
