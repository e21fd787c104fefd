/*
 * Applies a bag change to the cart and returns the bag list. If the bag is the selected one and
 * already has an order line, only its quantity is updated and the list comes back unchanged.
 * Otherwise the bag is added through CartRepository and becomes the only selected bag.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

class UpdateBagQuantityUseCase @Inject constructor(
    private val repository: CartRepository
) {

    suspend operator fun invoke(
        bag: Product?,
        bags: List<Product>
    ): ResponseResult<List<Product>, String> {

        // The current selection decides whether the existing order line is updated or a new one is
        // added.
        val selectedBag = bags.find { it.selected }


        // 1) Caso update sobre la seleccionada
        if (bag?.productId != null && selectedBag?.uuid == bag.uuid && bag.orderDetail?.salesOrderDetailId != null) {

            // The selected entry from the list is sent, not the bag that was passed in, and a
            // success result is ignored.
            when (val response = repository.alterProductQuantity(selectedBag!!)) {
                is ResponseResult.Error -> response.rawResponse?.let { return ResponseResult.Error(it) }
                else -> {}
            }
            return ResponseResult.Success(bags)
        }

        // 2) Caso add bag
        bag ?: return ResponseResult.Success(bags)

        var updatedProduct: Product? = null

        // A null bag has already returned above, so addProduct gets a bag here.
        when (val result = repository.addProduct(bag, bag.productId)) {
            is ResponseResult.Success -> {
                updatedProduct = bag.copy(
                    orderDetail = result.data.orderDetail
                )
            }

            is ResponseResult.Error -> result.rawResponse?.let { return ResponseResult.Error(it) }
        }

        val finalBags = bags.map { b ->
            if (b.uuid == updatedProduct?.uuid) {
                // The added bag takes the response's orderDetail and is selected, and every other
                // bag is deselected.
                b.copy(selected = true, orderDetail = updatedProduct?.orderDetail)
            } else {
                b.copy(selected = false)
            }
        }

        return ResponseResult.Success(finalBags)
    }
}
