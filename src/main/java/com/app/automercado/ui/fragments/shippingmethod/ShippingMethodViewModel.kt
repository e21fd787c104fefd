/*
 * Holds the state of the shipping step: the list of shipping methods, stores, available and
 * contact addresses, and the choices the user makes among them. Each fetch delegates to
 * ShippingMethodRepository or UserRepository, caches a successful result in a LiveData or field,
 * and then forwards it to the caller's callback; errors are only forwarded. The selection handlers
 * mark one list item as selected, republish the list and record the choice. saveShippingMethod
 * builds its request only from those recorded choices, so it sends nothing for a choice that was
 * never made.
 */
package com.app.automercado.ui.fragments.shippingmethod

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.Address
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShippingMethod
import com.app.automercado.models.Store
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ShippingMethodRepository
import com.app.automercado.repositories.UserRepository

class ShippingMethodViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ShippingMethodRepository = ShippingMethodRepository(application)
    private val userRepository: UserRepository = UserRepository(application)

    val shippingMethods = MutableLiveData<List<ShippingMethod>>();
    /**
     * Plain field rather than LiveData, so observers are not notified; each successful getStores
     * call replaces it.
     */
    var stores = listOf<Store>()
    var availableAddress = MutableLiveData<List<Address>>();
    /**
     * Starts as null and is set by onAvailableAddressSelected; saveShippingMethod reads it.
     */
    var shippingAddress = MutableLiveData<Address?>(null)
    var contact = MutableLiveData<Address?>();

    /**
     * shippingMethod is set by onSelectShippingMethod; store has no setter here and must be
     * assigned directly before saving.
     */
    var shippingMethod: ShippingMethod? = null
    var store: Store? = null

    fun getShippingMethods(callback: ApiResponse<List<ShippingMethod>, ErrorResponse>? = null) {
        this.repository.getShippingMethods(object: ApiResponse<List<ShippingMethod>, ErrorResponse> {
            override fun onSuccess(data: List<ShippingMethod>) {
                this@ShippingMethodViewModel.shippingMethods.value = data

                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Passes the callback straight through with no caching, unlike the other fetches.
     */
    fun getUserContacts(callback: ApiResponse<List<Address>, ErrorResponse>) {
        this.userRepository.getContacts(callback);
    }

    fun getStores(purchaseMethodId: Int, callback: ApiResponse<List<Store>, ErrorResponse>) {
        this.repository.getStores(purchaseMethodId, object: ApiResponse<List<Store>, ErrorResponse> {
            override fun onSuccess(data: List<Store>) {
                this@ShippingMethodViewModel.stores = data

                callback.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse) {
                callback.onError(exception)
            }
        })
    }

    fun getAvailableAddress(purchaseMethodId: Int, address: Address? = null, callback: ApiResponse<List<Address>, ErrorResponse>?) {
        this.repository.getAvailableAddress(purchaseMethodId, address, object: ApiResponse<List<Address>, ErrorResponse> {
            override fun onSuccess(data: List<Address>) {
                this@ShippingMethodViewModel.availableAddress.value = data

                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Keys are added only for values that are present; for example, method id 3 with no address,
     * no store and confirmChangeMethod null gives {"shippingMethod": 3}. An explicit false is
     * still sent.
     */
    fun saveShippingMethod(callback: ApiResponse<Boolean, ErrorResponse>, confirmChangeMethod: Boolean?) {
        val body = hashMapOf<String, Any>()

        this.shippingMethod?.id?.let { body["shippingMethod"] = it }
        this.shippingAddress.value?.let { body["address"] = it.toHashMap() }
        this.store?.let { body["store"] = it.toHashMap() }

        if (confirmChangeMethod != null)
            body["confirmChangeMethod"] = confirmChangeMethod

        this.repository.saveShippingMethod(body, callback)
    }

    /**
     * Fetches the user's active order rather than the method list.
     */
    fun getShippingMethod(callback: ApiResponse<ActiveUserOrder, ErrorResponse>) {
        this.userRepository.getActiveOrder(callback);
    }

    /**
     * If the list is not loaded yet, nothing changes. For three methods and position 1, every
     * method is cleared and then only index 1 is selected; a position outside the list throws.
     */
    fun onSelectShippingMethod(position: Int) {
        val shippingMethods = this.shippingMethods.value;
        if (shippingMethods != null) {
            shippingMethods.forEach {
                it.selected = false;
            }

            shippingMethods[position].selected = true;

            // Reassigns the same list instance so that observers are notified of the changed
            // flags.
            this.shippingMethods.value = shippingMethods;
            this.shippingMethod = shippingMethods[position];
        }
    }

    /**
     * If the list is null, every step is skipped and shippingAddress becomes null.
     */
    fun onAvailableAddressSelected(position: Int) {
        val addresses = this.availableAddress.value

        // filter and toMutableList copy only the list, not the items, so clearing the flag here
        // changes the original addresses.
        addresses
            ?.filter {
                it.selected;
            }
            ?.toMutableList()
            ?.forEach {
                it.selected = false;
            }

        // On a loaded list, a position outside its range throws before anything is published.
        addresses?.get(position)?.selected = true;

        this.availableAddress.value = addresses;
        this.shippingAddress.value = addresses?.get(position);
    }
}
