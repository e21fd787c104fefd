/*
 * Adds a bindable formValidated flag to AddressViewModel. Every assignment notifies
 * BR.formValidated, even when the value is unchanged.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable

import com.app.automercado.BR

class ContactFormViewModel(application: Application) : AddressViewModel(application) {

    @get:Bindable
    var formValidated : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.formValidated)
        }


}
