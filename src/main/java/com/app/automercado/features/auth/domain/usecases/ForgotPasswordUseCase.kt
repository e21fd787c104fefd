/*
 * Asks the auth repository to start a password reset for the given email and returns its Boolean
 * or error result unchanged.
 */
package com.app.automercado.features.auth.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.AuthRepository

import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(
    private val repository: AuthRepository
) {

    suspend operator fun invoke(email: String): ResponseResult<Boolean,String> {
        return repository.forgotPassword(email)
    }
}
