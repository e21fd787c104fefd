/*
 * Plain recipe data bound to views through Android data binding. Setting name, portion,
 * preparation, preparationTime or ingredients calls notifyPropertyChanged with its generated BR
 * id, so bound views refresh. The other fields send no notification, and most have private
 * setters, so outside code can read them but not assign them.
 */
package com.app.automercado.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.automercado.BR
import java.util.ArrayList

class Recipe : BaseObservable() {
    var uuid: String? = null

    var icon: String? = null
    var title: String? = null
        private set
    var message: String? = null
        private set
    var photo: String? = null
        private set

    @Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var portion: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.portion)
        }

    @Bindable
    var preparation: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.preparation)
        }

    @Bindable
    var preparationTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.preparationTime)
        }

    @Bindable
    var ingredients: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ingredients)
        }
    var description: String? = null
        private set

    var products: ArrayList<AProduct>? = null
        private set
}
