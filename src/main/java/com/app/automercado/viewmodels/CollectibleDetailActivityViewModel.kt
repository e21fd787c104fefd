/*
 * Detail screen state for a collectible product, inheriting the cart behaviour of
 * CartActivityViewModel and adding a bindable product plus a toggle between two fixed texts.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable

import com.app.automercado.BR
import com.app.automercado.models.AProduct

class CollectibleDetailActivityViewModel(application: Application) : CartActivityViewModel(application) {

    @get:Bindable
    var product: AProduct? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.product)
        }

    val description : String = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Donec"
    val recommendation : String = "Integer tincidunt. Cras dapibus. Vivamus elementum semper nisi. Aenean vulputate eleifend tellus. Aenean leo ligula, porttitor eu, consequat vitae, eleifend ac, enim. Aliquam lorem ante, dapibus in, viverra quis"

    /**
     * Starts as description so it matches isShowingDescription starting true.
     */
    @get:Bindable
    var contentText : String = description

    @get:Bindable
    var isShowingDescription : Boolean = true
        set(value) {
            field = value
            // contentText has no notifying setter of its own, so notifyChange refreshes every
            // binding, including the swapped text.
            contentText = if (field) description else recommendation
            notifyChange()
        }


}
