/*
 * Pairs two non-null products, one held as replaced and one as original.
 */
package com.app.automercado.core.data.models.order

import com.app.automercado.core.data.models.product.Product

data class ReplacedOrderProduct(
    val replaced: Product,
    val original: Product
)
