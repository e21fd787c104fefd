/*
 * Declares product lookups that return plain lists rather than a ResponseResult: recommendations,
 * similar products, multi-query search and filtered listings.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection

interface ProductRepository {
    suspend fun getRecommendedProducts(productId: String): List<Product>

    suspend fun getSimilarProducts(productId: String): List<Product>

    suspend fun multipleSearch(queries: List<String>): List<ProductSection>

    /**
     * storeId defaults to null, but filterList has no default and must always be supplied.
     */
    suspend fun getProducts(storeId: String? = null, filterList: List<BasicObject>): List<Product>
}
