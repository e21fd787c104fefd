/*
 * Signs in without credentials, then loads the full user data, and succeeds only when both
 * repository steps succeed.
 */
package com.app.automercado.features.auth.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.repositories.AuthRepository
import com.app.automercado.core.domain.usecases.GetFullUserDataUseCase

import javax.inject.Inject

class SignInAnonymouslyUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val getFullUserData: GetFullUserDataUseCase
) {

    /**
     * The returned User comes from the anonymous sign-in; the fresh data is fetched, but only its
     * success or failure affects the result.
     */
    suspend operator fun invoke(): ResponseResult<User,String> {

        val signInAnonymouslyResult = repository.signInAnonymously()

        return when (signInAnonymouslyResult) {

            // If success get remote data
            is ResponseResult.Success -> {

                // Retrieve fresh data from remote source
                val freshUserData = getFullUserData.invoke()

                // If loading fresh data fails, the sign-in already done is not undone, yet the
                // caller gets the load error's rawResponse instead of the user.
                when (freshUserData){
                    is ResponseResult.Success -> {
                        ResponseResult.Success(signInAnonymouslyResult.data)
                    }
                    is ResponseResult.Error -> {
                        ResponseResult.Error(freshUserData.rawResponse)
                    }
                }
            }

            // If error bubble up
            is ResponseResult.Error -> {
                ResponseResult.Error(signInAnonymouslyResult.rawResponse)
            }
        }
    }
}
