/*
 * Forwards to the config repository's getInvoiceDocumentTypes as a suspending invokable and
 * returns its result unchanged.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.domain.repositories.ConfigRepository
import javax.inject.Inject

class GetInvoiceDocumentTypesUseCase @Inject constructor(private val repository: ConfigRepository) {
    suspend operator fun invoke() = repository.getInvoiceDocumentTypes()
}
