/*
 * Bundles one product with recommended and similar product groups, each nullable and not settable
 * from outside.
 */
package com.app.automercado.dto

import com.app.automercado.models.AProduct
import com.app.automercado.models.Category

class ProductDetailResponse {
    var product: AProduct? = null
        private set
    var recomendedProducts: Category? = null
        private set
    var similarProducts: Category? = null
        private set
}
