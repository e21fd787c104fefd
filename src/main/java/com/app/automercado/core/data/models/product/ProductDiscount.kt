/*
 * Holds a product's discount figures and start and end timestamps, and decides whether the
 * discount currently applies.
 */
package com.app.automercado.core.data.models.product

import com.app.automercado.core.common.Util

class ProductDiscount {
    var percentage: String? = null
    var textValue: String? = null
    var normalAmount: Int? = 0
    var normalPercentage: Float? = 0f
    var beginDateDiscountUnix: Long? = 0
    var endDateDiscountUnix: Long? = 0

    /**
     * Indicar si el producto tiene un descuento vigente
     */
    fun hasDiscount(): Boolean {
        val now = Util.getCurrentDateTimestampUnix()

        val sum86400 = (endDateDiscountUnix ?: 0L) + 86400 // 86400 segundos = 1 día

        // Null fields count as zero, so a missing start date always passes; e.g. end 1000 and now
        // 80000 give 87400 >= 80000, so the discount is still valid up to a day past its end.
        return normalAmount?.toInt() ?: 0 > 0
                && beginDateDiscountUnix ?: 0L <= now
                && sum86400 >= now
                && normalPercentage ?: 0f > 0f
    }
}
