/*
 * Shipping label, detail and method name for data binding. Each of the three bindable setters
 * stores the value and notifies its BR id, so bound views update on every assignment.
 */
package com.app.automercado.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.automercado.BR

class ShippingInfo : BaseObservable() {
    @Bindable
    var label: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.label)
        }

    @Bindable
    var detail: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.detail)
        }

    @Bindable
    var methodName: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.methodName)
        }
    /**
     * Read-only and fixed at 0; it has no setter and sends no change notification.
     */
    val method: Int? = 0
}
