/*
 * Supplies two fixed address lists through LiveData. Both are filled in init. delete removes an
 * entry from allDirs by uuid and re-posts the list. onSelected rebuilds addresses and marks the
 * chosen entry.
 */
package com.app.automercado.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.Address
import com.app.automercado.models.AddressType
import com.app.automercado.repositories.AddressRepository

import java.util.ArrayList

class DirViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = AddressRepository(application)
    var addresses : MutableLiveData<List<Address>> = MutableLiveData()
    var allDirs : MutableLiveData<ArrayList<Address>> = MutableLiveData()

    var context: Context = application.baseContext

    init {
        addresses.value = loadAddresses()
        allDirs.value = getDirs()
    }

    fun save(item: Address){
    }

    private fun loadAddresses(): List<Address> = listOf(
        Address(
            "1",
            "Adobes",
            "Calle 6,...",
            AddressType.CASA.value
        ),
        Address(
            "2",
            "San Pedro",
            "Calle 3,....",
            AddressType.APARTAMENTO.value
        )
    )

    private fun getDirs() : ArrayList<Address> {
        return arrayListOf(
            Address(
                "1",
                "Mi casa",
                "Adobes, Calle 6,...",
                AddressType.CASA.value
            ),
            Address(
                "2",
                "Mi casa 2",
                "Adobes, Calle 6,...",
                AddressType.APARTAMENTO.value
            ),
            Address(
                "3",
                "Mi apartamento",
                "San Pedro, Calle 3,....",
                AddressType.APARTAMENTO.value
            ),
            Address(
                "4",
                "Mi apartamento 2",
                "San Pedro, Calle 3,....",
                AddressType.APARTAMENTO.value
            )
        )
    }



    fun update(item: Address){
    }

    fun delete(item: Address){
        val itemToDeleteIndex = allDirs.value?.indexOfFirst {
            it.uuid == item.uuid
        }
        // indexOfFirst gives -1 when no uuid matches, and the value is null when allDirs is empty.
        // In both cases the list is left untouched.
        if(itemToDeleteIndex != null && itemToDeleteIndex >= 0 ){
            allDirs.value?.removeAt(itemToDeleteIndex)
        }
        // removeAt changes the list without notifying LiveData, so assigning the same list back is
        // what makes observers fire.
        allDirs.value = allDirs.value
    }

    fun onSelected(position: Int){
        // A fresh list each time clears any earlier selection. Position 1 marks only the San Pedro
        // entry, and any position outside 0..1 throws IndexOutOfBoundsException.
        val items = loadAddresses()
        items[position].selected = true
        addresses.value = items
    }

}
