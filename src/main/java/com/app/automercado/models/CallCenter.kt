/*
 * Call-center state for data binding. Each setter stores the value and then notifies its BR id, so
 * views bound to that property refresh.
 */
package com.app.automercado.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.automercado.BR

class CallCenter : BaseObservable() {

    @Bindable
    var phoneNumber: String? = ""
        set(value) {
            field = value
            // The notification must come after the assignment. Otherwise bound views could read
            // the old value.
            notifyPropertyChanged(BR.phoneNumber)
        }

    @Bindable
    var canCall: Boolean? = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canCall)
        }

    @Bindable
    var infoMessage: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.infoMessage)
        }

    @Bindable
    var rejectMessage: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.rejectMessage)
        }
}
