/*
 * Turns the user's ecologic invoice setting on or off through the user repository and hands back
 * its Boolean or error result unchanged.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.UserRepository
import javax.inject.Inject

class SetEcologicInvoiceStatusUseCase @Inject constructor(
    private val repository: UserRepository
) {
    suspend operator fun invoke(status: Boolean): ResponseResult<Boolean, String> {
        return repository.setEcologicInvoiceStatus(status)
    }
}
