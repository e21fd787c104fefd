package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import javax.inject.Inject

/** Gives a product the order detail it has in the session's cart, or none when it is not in the cart. */
class SetProductDataUseCase @Inject constructor(private val getSessionDataUseCase: GetSessionDataUseCase) {
    operator fun invoke(product: Product): Product {
        val inCart = product.uuid?.let { getSessionDataUseCase.productsMap[it] }
        return product.copy(orderDetail = inCart?.orderDetail?.copy())
    }
}
