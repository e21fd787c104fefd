/*
 * Forwards a document and an integer type to the repository so it sends a validation code,
 * returning the repository's result as is.
 */
package com.app.automercado.features.auth.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.AuthRepository

import javax.inject.Inject

class SendValidationCodeUseCase @Inject constructor(
    private val repository: AuthRepository
) {

    suspend operator fun invoke(document:String,type:Int): ResponseResult<Boolean,String> {
        return repository.sendValidationCode(document,type)
    }
}
