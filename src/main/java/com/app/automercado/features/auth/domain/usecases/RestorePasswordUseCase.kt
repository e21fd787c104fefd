/*
 * Passes a new password to the auth repository's restorePassword and returns its result untouched;
 * no hashing or checks happen at this layer.
 */
package com.app.automercado.features.auth.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.AuthRepository

import javax.inject.Inject

class RestorePasswordUseCase @Inject constructor(
    private val repository: AuthRepository
) {

    suspend operator fun invoke(newPassword: String): ResponseResult<Boolean,String> {
        return repository.restorePassword(newPassword)
    }
}
