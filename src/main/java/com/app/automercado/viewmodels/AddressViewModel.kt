/*
 * A shared view model for address screens that passes load, save and delete requests to an
 * AddressRepository and exposes the repository's LiveData. The get methods return nothing, so
 * their results arrive through the addresses and availableAddressTypes fields. The address being
 * edited lives in item, set through setAddress. createOrUpdate converts it and chooses save or
 * update by whether it has a uuid.
 */
package com.app.automercado.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import com.app.automercado.R
import com.app.automercado.models.AAddress
import com.app.automercado.models.Address
import com.app.automercado.models.AddressType
import com.app.automercado.models.GenericAdapterItem
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.AddressRepository
import com.app.automercado.utils.ObservableAndroidViewModel

open class AddressViewModel(application:Application): ObservableAndroidViewModel(application) {
    private val TAG = "AddressViewModel"
    private val repository = AddressRepository(application)
    var item: AAddress? = null
    val addresses: LiveData<List<Address>> = repository.addresses
    val availableAddressTypes: LiveData<List<HashMap<String, Any>>> = repository.availableAddressTypes
    /**
     * Uses the application's base context, so the type labels come from app resources.
     */
    var context: Context = application.baseContext

    fun getAddresses() {
        repository.getAddresses()
    }

    fun getAvailableAddressTypes() {
        repository.getAvailableAddressTypes()
    }

    /**
     * Pairs each of the four AddressType values with its localized label.
     */
    fun getAddressesTypes() = listOf(
        GenericAdapterItem(AddressType.CASA.value,context.getString(R.string.casa)),
        GenericAdapterItem(AddressType.APARTAMENTO.value,context.getString(R.string.apto)),
        GenericAdapterItem(AddressType.TRABAJO.value,context.getString(R.string.trabajo)),
        GenericAdapterItem(AddressType.OTRO.value,context.getString(R.string.otro))
    )

    fun getContacts() {
        repository.getContacts()
    }

    fun createOrUpdate(listener: ApiResponse<Any, Any>?=null){
        val newAddress = item?.toAddress()
        // If item is unset or converts to null, nothing is sent and the listener is never called.
        newAddress?.let {
            // An address without a uuid is created, and one with a uuid is updated.
            if(it.uuid == null)
                repository.save(it, listener as ApiResponse<Any?, Any?>?)
            else
                repository.update(it, listener as ApiResponse<Any?, Any?>?)
        }
    }

    fun delete(item: Address, listener: AddressRepository.AddressRepositoryListener?=null){
        repository.deleteAddress(item, listener)
    }

    fun setAddress(item: AAddress){
        this.item = item
    }
}
