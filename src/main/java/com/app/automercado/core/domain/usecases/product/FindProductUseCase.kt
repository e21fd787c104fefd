package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product

import javax.inject.Inject

/**
 * Caso de uso para buscar un producto específico dentro de una lista de productos
 * basado en su SalesOrderDetailId.
 */
class FindProductUseCase @Inject constructor() {
    operator fun invoke(
        product: Product,
        products: List<Product>,
    ): Product? =
        products.find {
            // Ids compare null-safely, so a product without an id matches the first entry that
            // also lacks one.
            product.orderDetail?.salesOrderDetailId == it.orderDetail?.salesOrderDetailId
        }
}
