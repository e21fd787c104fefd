/*
 * Holds the parsed error body of a failed save: an optional message and optional dialog data.
 */
package com.app.automercado.features.shippingmethod.data

import com.app.automercado.core.data.models.product.ProductDialogData

data class SaveShippingMethodErrorData(
    val message : String? = null,
    val error : ProductDialogData? = null
)
