/*
 * Backs the cart screen by exposing the repository's cart, total and purchase-method LiveData and
 * turning product actions into CartActivityRepository calls. The actions are add, change quantity,
 * comment, edit seals, delete and undo. Most product actions first convert an AProduct to its cart
 * form with toCartProduct, and several raise the product's processing flag before the request and
 * lower it in the result callback so bound views can show a busy state. Quantity changes end in
 * alterProductQuantity, which deletes the line instead of updating it when the quantity falls
 * below a minimum. Shopping lists and subscription benefits come from ShoppingListService and
 * PlanARepository.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.BR
import com.app.automercado.models.AProduct
import com.app.automercado.models.Cart
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.Product
import com.app.automercado.models.Tutorial
import com.app.automercado.models.UsePurchaseMethod
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CartActivityRepository
import com.app.automercado.repositories.PlanARepository
import com.app.automercado.services.ShoppingListService
import com.app.automercado.utils.ObservableAndroidViewModel

import java.util.HashMap

open class CartActivityViewModel(application: Application) : ObservableAndroidViewModel(application) {

    private val TAG = "CartActivityViewModel"

    private val repository = CartActivityRepository(application)

    private val planARepository = PlanARepository(application)

    /**
     * cart is the repository's own MutableLiveData instance, not a copy, so values the repository
     * sets reach observers of this field directly.
     */
    val cart: MutableLiveData<Cart> = repository.cart
    val cartTotal: LiveData<Int> = repository.cartTotal
    val userPurchaseMethod: LiveData<UsePurchaseMethod> = repository.userPurchaseMethod


    val shoppingListService = ShoppingListService(application)

    /**
     * Each setter below stores the value and calls notifyPropertyChanged with its BR id, which
     * makes data-bound views reread the getter; writing the backing field any other way would skip
     * that refresh.
     */
    @get:Bindable
    var hasCollectible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasCollectible)
        }

    @get:Bindable
    var totalCollectibles: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalCollectibles)
        }

    @get:Bindable
    var undoingDeletedProduct: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.undoingDeletedProduct)
        }


    fun getCartTotalProducts() = repository.getCartTotalProducts()

    fun getCartDetail() = repository.getCartDetail()

    fun addProduct(
        product: AProduct,
        callback: ApiResponse<Any, Any>? = null
    ) {


        // processing is raised before the request, but only the error path below lowers it here;
        // on success the product's state is left to onAddProductToCart.
        product.processing = true
        repository.addProduct(product.toCartProduct(),
            object : CartActivityRepository.CartActivityRepositorylListener {
                // The repository can answer through either success overload: this one forwards the
                // server Product to the caller, while the tutorials overload forwards only the
                // tutorial list, so the caller's onSuccess may receive either type.
                override fun onSuccess(_product: Product) {
                    product.onAddProductToCart()
                    // Copies the server's orderDetail onto the caller's product so its cart
                    // quantity and comment match what the server stored.
                    product.orderDetail = _product?.orderDetail
                    callback?.onSuccess(_product)
                }

                override fun onSuccess(_product: Product, tutorials: List<Tutorial>?) {
                    product?.let {
                        product.onAddProductToCart()
                        product.orderDetail = _product?.orderDetail
                        callback?.onSuccess(tutorials)
                    }

                }

                override fun onError(exception: Any?) {
                    product?.run { processing = false }
                    callback?.onError(exception)
                }
            })
    }

    fun update(product: Product) = repository.update(product)

    fun delete(product: Product) = repository.delete(product)

    /**
     * No quantity is changed here; the value already in orderDetail decides the call. Fixed-weight
     * items are updated when the quantity is above 0 and deleted otherwise, so 0 deletes and 1
     * updates. Variable-weight items need at least weightIncrement, so with an increment of 0.5 a
     * quantity of 0.25 deletes and 0.5 updates.
     */
    fun alterProductQuantity(product: Product, callback: ApiResponse<Any, Any>? = null) {

        if (!product.variableWeight) {
            if ((product.orderDetail?.quantity!!) > 0f) {
                repository.alterProductQuantity(product, callback)
            } else {
                deleteProduct(product, callback)
            }
        } else {
            if ((product.orderDetail?.quantity!!) >= product.weightIncrement) {
                repository.alterProductQuantity(product, callback)
            } else {
                deleteProduct(product, callback)
            }
        }
    }

    /**
     * Sends the given Product as it is, with no callback, unlike the AProduct overload below,
     * which works on a cart copy and reports back.
     */
    fun commentProduct(
        product: Product
    )
            = repository.commentProduct(product)

    /**
     * The comment is sent on a cart copy of the product, and written to the local orderDetail only
     * after the request succeeds; the callback receives no data.
     */
    fun commentProduct(product: AProduct, comment: String? = null, callback : ApiResponse<Any,Any>? = null){
        repository.commentProduct(product.toCartProduct().also { it.orderDetail?.comment = comment },object  : ApiResponse<Any,Any>
        {
            override fun onSuccess(data: Any?) {
                product.orderDetail?.comment = comment
                callback?.onSuccess()
            }

            override fun onError(any: Any?) {
                callback?.onError()
            }

        })
    }

    fun deleteProduct(product: Product, callback: ApiResponse<Any, Any>? = null) =
        repository.deleteProduct(product, callback)

    fun removeCart(callback: ApiResponse<Any, Any>? = null) = repository.deleteCart(callback)

    fun undoDeletedProduct(product: Product
    ) =
        repository.undoDeletedProduct(product)

    /**
     * No quantity is raised here; the cart form is sent with whatever quantity its orderDetail
     * holds, and alterProductQuantity chooses between update and delete. processing is lowered on
     * both success and error.
     */
    fun onIncrease(product: AProduct, callback: ApiResponse<Any, Any>? = null) {
        product.processing = true
        alterProductQuantity(product.toCartProduct(),
            object : ApiResponse<Any, Any> {
                override fun onSuccess(body: Any?) {
                    product?.run { processing = false }
                    callback?.onSuccess(body)
                }

                override fun onError(any: Any?) {
                    product?.run { processing = false }
                    callback?.onError(any)
                }
            }
        )
    }

    /**
     * Like onIncrease, the quantity is read, not changed. For fixed-weight items a quantity of 1
     * or more is sent as an update and anything lower, for example 0.5, deletes the line. For
     * variable-weight items the minimum is weightIncrement.
     */
    fun onDecrease(product: AProduct, callback: ApiResponse<Any, Any>? = null) {


        if (!product.variableWeight) {
            if ((product.orderDetail?.quantity!!) >= 1) {
                product?.run { processing = true }
                alterProductQuantity(product.toCartProduct(),
                    object : ApiResponse<Any, Any> {
                        override fun onSuccess(body: Any?) {
                            product?.run { processing = false }
                            callback?.onSuccess(body)
                        }

                        override fun onError(any: Any?) {
                            product?.run { processing = false }
                            callback?.onError(any)
                        }
                    }
                )
            } else {
                product?.run { processing = true }
                deleteProduct(
                    product.toCartProduct(),
                    object : ApiResponse<Any, Any> {
                        // After a successful delete the product's orderDetail is cleared and
                        // inCart set to false, so views bound to this product show it as not
                        // added.
                        override fun onSuccess(body: Any?) {
                            product?.run {
                                processing = false
                                orderDetail = null
                                inCart = false
                            }
                            callback?.onSuccess(body)
                        }

                        override fun onError(any: Any?) {
                            product?.run { processing = false }
                            callback?.onError(any)
                        }
                    }
                )
            }
        } else {
            if ((product.orderDetail?.quantity!!) >= product.weightIncrement) {
                product?.run { processing = true }
                alterProductQuantity(product.toCartProduct(),
                    object : ApiResponse<Any, Any> {
                        override fun onSuccess(body: Any?) {
                            product?.run { processing = false }
                            callback?.onSuccess(body)
                        }

                        override fun onError(any: Any?) {
                            product?.run { processing = false }
                            callback?.onError(any)
                        }
                    }
                )
            } else {
                // Same deletion handling as the fixed-weight branch, used when the weight drops
                // below one increment.
                product?.run { processing = true }
                deleteProduct(
                    product.toCartProduct(),
                    object : ApiResponse<Any, Any> {
                        override fun onSuccess(body: Any?) {
                            product?.run {
                                processing = false
                                orderDetail = null
                                inCart = false
                            }
                            callback?.onSuccess(body)
                        }

                        override fun onError(any: Any?) {
                            product?.run { processing = false }
                            callback?.onError(any)
                        }
                    }
                )
            }
        }
    }

    /**
     * Results go straight to the listener; this view model keeps none of the lists.
     */
    fun getShoppingList(listener: ApiResponse<Any, Any>? = null) {
        shoppingListService.getShoppingLists(listener)
    }

    fun editProductSeals(product: AProduct, callback: ApiResponse<Any, Any>? = null){

        // The body holds uuid only when the product has one, while seals is always put, even if
        // null.
        val body = HashMap<String, Any?>()
        product.uuid?.let {
            body.put("uuid", it)
        }

        body.put("seals",product.seals)

        repository.editProductSeals(body as HashMap<String, Any>,object: ApiResponse<Any, Any>{
            override fun onSuccess(data: Any?) {
                // The success data is cast to Product; its orderDetail replaces the local one, and
                // the caller receives the updated AProduct rather than the server object.
                data as Product
                product.orderDetail = data.orderDetail
                callback?.onSuccess(product)
            }

            override fun onError(any: Any?) {
                callback?.onError(any)
            }

        })
    }

    /**
     * The callback is cast from nullable to non-null type arguments; generic arguments are erased
     * at runtime, so only the ApiResponse type itself is checked.
     */
    fun getSubscriptionBenefits(callback: ApiResponse<FreeShippingBenefit?, ErrorResponse?>? = null) =
        planARepository.getSubscriptionBenefits(callback as ApiResponse<FreeShippingBenefit, ErrorResponse>?)

}
