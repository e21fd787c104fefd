/*
 * Renames a stored card's alias through the repository, looking the card up by its crmId.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class UpdatePaymentMethodAliasNameUseCase @Inject constructor(
    private val repository: PaymentMethodRepository,
) {
    /**
     * Returns the repository result unchanged, as a Boolean on success or an Exception on failure.
     */
    suspend operator fun invoke(crmId: String, aliasName: String): ResponseResult<Boolean, Exception> {
        return repository.updatePaymentMethodAliasName(crmId, aliasName)
    }
}
