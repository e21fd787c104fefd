/*
 * Keeps checkout-detail choices: a bindable bagChecked flag and a LiveData option id, which init
 * sets to 0 so observers get a value before the user picks one.
 */
package com.app.automercado.viewmodels

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.app.automercado.BR
import com.app.automercado.utils.ObservableViewModel

class CheckOutDetailFragmentViewModel : ObservableViewModel() {

    @get:Bindable
    var bagChecked: Boolean = false
        set(value) {
            // Stores the assigned value, so assigning true leaves bagChecked
            // true.
            field = value
            notifyPropertyChanged(BR.bagChecked)
        }

    private val noProductOption = MutableLiveData<Int>()
    /**
     * Returns the mutable instance, so callers can also set the value directly.
     */
    fun getNoProductOption(): MutableLiveData<Int> {
        return noProductOption
    }

    fun setNoProductOption(id: Int) {
        this.noProductOption.value = id
    }

    init {
        setNoProductOption(0)
    }
}
