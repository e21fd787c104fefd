/*
 * Replaces the selected bag on the order: it removes the old selected bag's order line through
 * CartRepository, adds the new bag, then marks only the new bag as selected. Each step maps the
 * same working list by uuid, so steps 1 and 2 must finish before the selection pass reads it. An
 * error with a raw body is returned at once.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductOrderDetail
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

class SetBagSelectedUseCase @Inject constructor(
    private val repository: CartRepository
) {
    suspend operator fun invoke(
        selectedBag: Product?,
        bags: List<Product>
    ): ResponseResult<List<Product>, String> {

        var updatedBags = bags
        // The old selection is read from the incoming list, so if selectedBag is that same bag, it
        // is deleted and then added again.
        val oldSelected = bags.find { it.selected }

        // 1) Eliminar bolsa anterior
        if (oldSelected?.productId != null && oldSelected.orderDetail?.salesOrderDetailId != null) {

            val result = repository.deleteProduct(oldSelected)

            when (result) {
                is ResponseResult.Success -> {
                    updatedBags = updatedBags.map {
                        if (it.uuid == oldSelected.uuid)
                            // A fresh ProductOrderDetail keeps only the quantity, so the bag no
                            // longer refers to the deleted order line.
                            it.copy(
                                orderDetail = ProductOrderDetail(
                                    quantity = it.quantity
                                )
                            )
                        else it
                    }
                }

                is ResponseResult.Error -> result.rawResponse?.let { return ResponseResult.Error(it) }
            }
        }

        // 2) Agregar nueva
        if (selectedBag?.productId != null) {
            val result = repository.addProduct(selectedBag, selectedBag.productId)

            when (result) {
                is ResponseResult.Success -> {
                    val returned = result.data
                    updatedBags = updatedBags.map {
                        if (it.uuid == selectedBag.uuid) {

                            // si la cantidad devuelta es 1 o menos, se usan las bolsas estimadas
                            val qty = returned.orderDetail?.quantity?.takeIf { q -> q > 1 }
                                ?: it.estimatedBags.toFloat()

                            // Example: a returned quantity of 1 with estimatedBags 3 gives 3.0,
                            // and a returned quantity of 4 stays 4. If the response has no
                            // orderDetail, the bag's orderDetail becomes null.
                            it.copy(
                                orderDetail = returned.orderDetail?.copy(
                                    quantity = qty
                                )
                            )
                        } else it
                    }
                }

                is ResponseResult.Error -> result.rawResponse?.let { return ResponseResult.Error(it) }
            }
        }

        // 3) Actualizar 'selected'
        val finalBags = updatedBags.map {
            // Selection follows uuid equality, so every bag other than selectedBag ends with
            // selected set to false.
            it.copy(selected = it.uuid == selectedBag?.uuid)
        }

        return ResponseResult.Success(finalBags)
    }
}
