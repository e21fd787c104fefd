/*
 * Sends a document and the code the user entered to the repository for verification and returns
 * its Boolean or error result unchanged.
 */
package com.app.automercado.features.auth.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.AuthRepository

import javax.inject.Inject

class VerifyValidationCodeUseCase @Inject constructor(
    private val repository: AuthRepository
) {

    suspend operator fun invoke(document:String,code:String): ResponseResult<Boolean,String> {
        return repository.verifyValidationCode(document,code)
    }
}
