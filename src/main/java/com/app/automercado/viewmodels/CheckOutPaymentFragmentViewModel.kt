package com.app.automercado.viewmodels

import androidx.databinding.Bindable

import com.app.automercado.BR
import com.app.automercado.utils.ObservableViewModel

class CheckOutPaymentFragmentViewModel : ObservableViewModel() {

    @get:Bindable
    var usePointChecked: Boolean = false
        set(value) {
            // Stores the negation of the assigned value, so assigning true leaves it false.
            field = !value
            notifyPropertyChanged(BR.usePointChecked)
        }

}
