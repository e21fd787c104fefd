/*
 * Holds one bindable flag, usePointChecked, whose setter notifies data binding through
 * BR.usePointChecked so bound views refresh.
 */
package com.app.automercado.viewmodels

import androidx.databinding.Bindable

import com.app.automercado.BR
import com.app.automercado.utils.ObservableViewModel

class CheckOutPaymentFragmentViewModel : ObservableViewModel() {

    @get:Bindable
    var usePointChecked: Boolean = false
        set(value) {
            // Stores the assigned value.
            field = value
            notifyPropertyChanged(BR.usePointChecked)
        }

}
