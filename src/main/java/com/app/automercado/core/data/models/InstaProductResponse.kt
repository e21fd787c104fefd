/*
 * Groups product ids, products, award data and an optional section header for one response.
 */
package com.app.automercado.core.data.models

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductInstaAwardsData

/**
 * Lists default to empty and the section to null, so it can be built with no arguments.
 */
data class InstaProductResponse(
    val productsID: List<String> = emptyList(),
    val products: List<Product> = emptyList(),
    val dataInstaAwardsClean: List<ProductInstaAwardsData> = emptyList(),
    val homeData: InstaAwardsProductSection? = null
)
