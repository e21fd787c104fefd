/*
 * Holds two plain UI flags for a product section container; they are not LiveData, so changes
 * notify no one.
 */
package com.app.automercado.viewmodels

import androidx.lifecycle.ViewModel

class ProductSectionContainerViewModel() : ViewModel() {

    var showFooter = false

    var imageBackgroundIndexPosition: Int? = null
}
