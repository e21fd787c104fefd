/*
 * Registers an account from a caller-supplied map, then signs in with the same email and password
 * so the user ends up logged in. Before the repository call the map's password is replaced by the
 * getSHA512 result and OneSignal push identifiers are added.
 */
package com.app.automercado.features.auth.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.repositories.AuthRepository
import com.app.automercado.core.domain.usecases.GetFullUserDataUseCase
import com.app.automercado.core.domain.usecases.utils.GetSHA512UseCase
import com.app.automercado.utils.SingularAnalytics
import com.onesignal.OneSignal

import javax.inject.Inject

class RegisterUserUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val getSHA512: GetSHA512UseCase,
    private val getFullUserData: GetFullUserDataUseCase,
    private val signInWithEmailAndPassword: SignInWithEmailAndPasswordUseCase
) {

    suspend operator fun invoke(data: HashMap<String, Any>): ResponseResult<User,String> {

        val email = data["email"].toString()
        // The plain password is kept because SignInWithEmailAndPasswordUseCase applies getSHA512
        // itself; passing the stored value would hash it twice.
        val password = data["password"].toString()

        // Hash the password
        data["password"] = getSHA512.invoke(password)

        val deviceId = OneSignal.getUser().pushSubscription.id
        val pushToken = OneSignal.getUser().pushSubscription.token

        // The caller's map is changed in place, so afterwards it holds the hashed password,
        // playerId and pushToken.
        data["playerId"] = deviceId
        data["pushToken"] = pushToken

        val registerResponse = repository.register(data)

        return when (registerResponse) {
            is ResponseResult.Success -> {
                // Send event to Singular
                SingularAnalytics.getInstance().onCompleteRegistration(email)

                // Sign In with fresh credentials
                val signInResponse = signInWithEmailAndPassword.invoke(email,password)

                // The registration data is returned, not the sign-in user; a failed sign-in turns
                // the whole result into an error even though the account was created.
                when (signInResponse) {
                    is ResponseResult.Success -> {
                        ResponseResult.Success(registerResponse.data)
                    }
                    is ResponseResult.Error -> {
                        ResponseResult.Error(signInResponse.rawResponse)
                    }
                }
            }
            is ResponseResult.Error -> {
                registerResponse
            }
        }
    }
}
