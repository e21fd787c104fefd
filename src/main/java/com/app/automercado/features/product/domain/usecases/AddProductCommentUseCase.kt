/*
 * Attaches one free-text comment to a sales order detail line through the cart repository and
 * returns its ResponseResult, holding either a Product or an Exception, unchanged.
 */
package com.app.automercado.features.product.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

class AddProductCommentUseCase @Inject constructor(
    private val repository: CartRepository
) {
    suspend operator fun invoke(salesOrderDetailId: String, comment: String): ResponseResult<Product, Exception> {
        return repository.addProductComment(salesOrderDetailId, comment)
    }
}
