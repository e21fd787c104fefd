/*
 * Holds a bottom dialog's contact list and favourite contact.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.Contact

class MyFavoriteContactBottomDialogFragmentViewModel(application: Application) : AndroidViewModel(application) {

    var contactList =  MutableLiveData<List<Contact>>()
    var favoriteContact = MutableLiveData<Contact>()

    /**
     * Marks the item in place and reassigns the list to notify observers; earlier selections stay
     * set.
     */
    fun onSelected(position: Int){
        val list = contactList.value
        list?.get(position)?.selected = true
        contactList.value = list
    }
}
