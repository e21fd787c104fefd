package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection

import javax.inject.Inject

/**
 * Caso de uso para buscar un producto específico dentro de los productos de una sección
 * basado en su SalesOrderDetailId.
 */
class FindProductInSectionUseCase @Inject constructor() {
    operator fun invoke(
        section: ProductSection,
        product: Product
    ): Product? {
        // Returns the first match only, or null if none match. When both ids are null, for example
        // with no orderDetail, null == null counts as a match.
        return section.products.find {
            product.orderDetail?.salesOrderDetailId == it.orderDetail?.salesOrderDetailId
        }
    }
}
