/*
 * Replaces one location in a list with a copy whose products come back from the injected selection
 * helper, and leaves every other entry as it is.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.data.models.ProductLocation
import com.app.automercado.core.data.models.product.Product

import javax.inject.Inject

/**
 * from [productLocationList] modifies [productLocation] location with [product] selected
 * returning the list with product and [productLocation] modified
 *
 * */
class UpdateProductLocationUseCase @Inject constructor(
    val setProductSelected: SetShoppingListAssistantProductSelected
) {
    operator fun invoke(
        product: Product,
        productLocation: ProductLocation,
        productLocationList: List<ProductLocation>
    ): List<ProductLocation> {

        // The copy keeps all other fields of the location and swaps only its product list.
        val newProductLocation = productLocation.copy(
            products = setProductSelected(product, productLocation.products)
        )

        // Entries match by id rather than by equality, so the caller's outdated location is still
        // found. With no matching id, the mapped list holds the same entries.
        return productLocationList.map { currentProductLocation ->
            if (currentProductLocation.id == productLocation.id)
                newProductLocation
            else
                currentProductLocation
        }
    }
}
