/*
 * Forwards to the user repository's getEcologicInvoiceStatus as a suspending invokable and returns
 * its result unchanged.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.domain.repositories.UserRepository
import javax.inject.Inject

class GetEcologicInvoiceStatusUseCase @Inject constructor(private val repository: UserRepository) {
    suspend operator fun invoke() = repository.getEcologicInvoiceStatus()
}
