/*
 * Holds what the product detail view shows: one required product, lists that default to empty, and
 * two flags that default to false.
 */
package com.app.automercado.features.product.ui.detail

import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.product.Product

data class ProductDetailUiState(
    val product: Product,
    val photos :List<String> = emptyList(),
    val similarProducts :List<Product> = emptyList(),
    val recommendedProducts : List<Product> = emptyList(),
    val stores : List<Store> = emptyList(),
    val shippingMethods: List<ShippingMethod> = emptyList(),
    val isNotGuest : Boolean = false,
    val isLoading: Boolean = false
){
    /**
     * Recomputed on every read: the main product comes first, then similar, then recommended
     * products. Duplicates are kept, and the list is never empty.
     */
    val products: List<Product>
        get() = listOf(product) + similarProducts + recommendedProducts
}
