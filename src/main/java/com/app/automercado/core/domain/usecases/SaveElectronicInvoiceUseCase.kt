/*
 * Sends an electronic invoice to the user repository to be saved and returns that call's Boolean
 * or error result as is.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Invoice
import com.app.automercado.core.domain.repositories.UserRepository
import javax.inject.Inject

class SaveElectronicInvoiceUseCase @Inject constructor(
    private val repository: UserRepository
) {
    suspend operator fun invoke(invoice: Invoice): ResponseResult<Boolean, String> {
        return repository.saveElectronicInvoice(invoice)
    }
}
