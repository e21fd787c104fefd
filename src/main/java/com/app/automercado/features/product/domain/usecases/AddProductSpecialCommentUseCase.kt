/*
 * Sends a whole list of special comments for one sales order detail line to the cart repository in
 * a single call and passes its Product-or-Exception result straight back.
 */
package com.app.automercado.features.product.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

class AddProductSpecialCommentUseCase @Inject constructor(
    private val repository: CartRepository
) {
    suspend operator fun invoke(salesOrderDetailId: String, comments: List<String>): ResponseResult<Product, Exception> {
        return repository.addSpecialProductComment(salesOrderDetailId, comments)
    }
}
