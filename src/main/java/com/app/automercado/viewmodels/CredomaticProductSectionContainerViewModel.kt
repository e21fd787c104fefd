/*
 * Holds bindable state for a Credomatic product section whose conditions text is shown either
 * shortened or in full. Setting credomatic resets conditionDescription to the short form, and
 * showMoreCondition switches between the full and short forms.
 */
package com.app.automercado.viewmodels

import androidx.databinding.Bindable

import com.app.automercado.models.Credomatic
import com.app.automercado.utils.ObservableViewModel

class CredomaticProductSectionContainerViewModel : ObservableViewModel() {

    @get:Bindable
    var credomatic : Credomatic? = null
        set(value) {
            field = value
            conditionDescription = getShortText()
            notifyChange()
        }

    @get:Bindable
    var showMoreCondition = false
        set(value) {
            field = value
            conditionDescription = if (value) credomatic?.conditions?.content else getShortText()
            notifyChange()
        }

    @get:Bindable
    var conditionDescription : String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var showFooter : Boolean = false

    /**
     * Keeps the first 70 characters and appends "...". A 200-character text therefore shows as 73
     * characters.
     */
    private fun getShortText() = credomatic?.conditions?.content?.take(70) + "..."

}
