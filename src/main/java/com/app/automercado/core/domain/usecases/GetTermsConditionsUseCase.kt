/*
 * Fetches the registration terms and conditions text by delegating to the auth repository and
 * passing its result through unchanged.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.AuthRepository
import javax.inject.Inject

class GetTermsConditionsUseCase @Inject constructor(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(): ResponseResult<String, String> {
        return repository.getRegisterTermsConditions()
    }
}
