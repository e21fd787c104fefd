/*
 * Checks an identity through the auth repository from a document type and a document, returning
 * its ValidateIdentityResponse or error string without change.
 */
package com.app.automercado.features.auth.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.AuthRepository
import com.app.automercado.features.auth.data.models.ValidateIdentityResponse

import javax.inject.Inject

class ValidateIdentityUseCase @Inject constructor(
    private val repository: AuthRepository
) {

    suspend operator fun invoke(documentType:Int,document: String): ResponseResult<ValidateIdentityResponse,String> {
        return repository.validateIdentity(documentType,document)
    }
}
