/*
 * Loads the user's profile through the user repository and returns its ResponseResult untouched,
 * with a User on success and a String on error.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.repositories.UserRepository
import javax.inject.Inject

class GetUserProfileUseCase @Inject constructor(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): ResponseResult<User, String> {
        return repository.getProfile()
    }
}
