/*
 * The save button is enabled only when the form is validated and the current address has a type;
 * setting formValidated calls notifyChange.
 */
package com.app.automercado.viewmodels

import android.app.Application
import androidx.databinding.Bindable

class AddressFormViewModel(application: Application): AddressViewModel(application) {
    @Bindable
    var formValidated = false
    set(value){
        field = value
        notifyChange()
    }
    private var saveButtonEnabledField = false

    fun setSaveButtonEnabled(saveButtonEnabled: Boolean) {
        this.saveButtonEnabledField = saveButtonEnabled

    }

    @Bindable
    fun getSaveButtonEnabled(): Boolean {
        // For example, with formValidated true but item null or untyped, the result is false.
        return if(formValidated && item?.type != null) true else false
    }
}
