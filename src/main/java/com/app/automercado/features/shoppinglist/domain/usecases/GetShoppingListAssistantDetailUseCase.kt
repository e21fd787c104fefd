/*
 * Builds the shopping assistant view for a list and price level. It fetches the list's product
 * locations, gives each a fresh random id, and looks up all their products in one Algolia query
 * for the optional store. Products come back split into in-stock products grouped by location and
 * a flat list of out-of-stock products. A repository error is returned unchanged.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.ProductLocation
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import com.app.automercado.features.shoppinglist.data.ShoppingListAssistantResponse
import java.util.UUID
import javax.inject.Inject

class GetShoppingListAssistantDetailUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
    private val algoliaRepository: AlgoliaProductRepositoryImpl
) {
    suspend operator fun invoke(id: String, pricelevel: String, storeId: String? = null): ResponseResult<ShoppingListAssistantResponse, String> {
        return when (val result = repository.getProductLocations(id, pricelevel)) {
            is ResponseResult.Success -> {
                val productsByLocations = listOf<ProductLocation>().toMutableList()
                result.data.forEach {
                    // The id is regenerated on every call, so location ids are not stable between
                    // two calls.
                    productsByLocations.add(it.copy(id = UUID.randomUUID().toString()))
                }
                val updatedProducts = mutableListOf<Product>()
                productsByLocations.forEach { it ->
                    updatedProducts.addAll(it.products.toList())
                }

                // Each product of each location adds one objectID filter on its uuid, so a product
                // found in two locations is filtered twice.
                val products = algoliaRepository.getProducts(storeId,updatedProducts.map { BasicObject(name = "objectID", value = it.uuid) })
                val availableProducts = products.filter { it.inStock }.toMutableList()
                // Out-of-stock products lose their location grouping.
                val unavailableProducts = products.filter { !it.inStock }.toMutableList()

                // A location where every product is out of stock or missing from the search ends
                // up with no products and is removed by the filter below.
                val updatedProductsFiltered = productsByLocations.map {
                    getProductLocation(
                        availableProducts,
                        it
                    )
                }.filter { it.products.isNotEmpty() }

                ResponseResult.Success(ShoppingListAssistantResponse(updatedProductsFiltered, unavailableProducts))
            }

            is ResponseResult.Error -> {
                result
            }
        }
    }

    /**
     * Keeps the location's own product order and replaces each product with its match by uuid from
     * newProducts, while keeping the list's listDetail and listDetailId. Products without a match
     * are dropped. For example, a location holding A, B and C, where only A and C are in stock,
     * yields A and C.
     */
    private fun getProductLocation(newProducts: List<Product>, productLocation: ProductLocation): ProductLocation {
        val productsToUpdate = mutableListOf<Product>()
        productLocation.products.forEach { product ->
            newProducts.find { it.uuid == product.uuid }?.let { newProduct ->
                productsToUpdate.add(newProduct.copy(listDetail = product.listDetail, listDetailId = product.listDetailId))
            }
        }
        return productLocation.copy(products = productsToUpdate)
    }

}
