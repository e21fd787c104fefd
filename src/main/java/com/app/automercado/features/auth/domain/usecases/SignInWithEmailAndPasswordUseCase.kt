/*
 * Signs a user in with email and password, then records the device and loads full user data before
 * reporting success. The password goes through getSHA512 and is sent with device and push details
 * in one map, and a copy without email and password becomes the device record. After the
 * credentials are accepted, the device update, the data fetch and the analytics and push logins
 * run in that order.
 */
package com.app.automercado.features.auth.domain.usecases

import android.os.Build

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.repositories.AuthRepository
import com.app.automercado.core.domain.usecases.GetFullUserDataUseCase
import com.app.automercado.core.domain.usecases.utils.GetSHA512UseCase
import com.app.automercado.utils.SingularAnalytics
import com.onesignal.OneSignal

import javax.inject.Inject

class SignInWithEmailAndPasswordUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val getSHA512: GetSHA512UseCase,
    private val getFullUserData: GetFullUserDataUseCase
) {

    suspend operator fun invoke(email: String,password: String): ResponseResult<User,String> {

        // Every branch below assigns this before the final return, so reading the lateinit value
        // there cannot fail.
        lateinit var userAuthResponse: ResponseResult<User,String>
        val playerId = OneSignal.getUser().pushSubscription.id
        val pushToken = OneSignal.getUser().pushSubscription.token
        val credentialsMap = hashMapOf<String,String>(
            "email" to email,
            "password" to getSHA512.invoke(password),
            "model" to Build.MODEL,
            "os" to "Android",
            "osInfo" to Build.VERSION.RELEASE,
            "version" to "1.21.0",
            "playerId" to playerId,
            "pushToken" to pushToken
        )

        // A copy, so removing email and password next leaves credentialsMap intact for the sign-in
        // call.
        val userDeviceInfo = HashMap<String,String>(credentialsMap)

        userDeviceInfo["token"] = pushToken
        // Milliseconds since the epoch as text, so it differs on each sign-in.
        userDeviceInfo["identifier"] = (System.currentTimeMillis()).toString()
        userDeviceInfo.remove("email")
        userDeviceInfo.remove("password")

        // Try the authentication
        val authResult = repository.signInWithEmailAndPassword(credentialsMap)

        when (authResult) {

            // If success get remote data
            is ResponseResult.Success -> {

                // Set device info. This API call updates the user's current device
                repository.updateDeviceInfo(userDeviceInfo)

                // Retrieve fresh data from remote source
                val freshUserData = getFullUserData.invoke()

                // The device update result is not checked; only a failed data fetch turns the
                // sign-in into an error, and the returned User comes from authResult.
                when (freshUserData){
                    is ResponseResult.Success -> {

                        val userData = freshUserData.data

                        // Set user id in Singular and OneSignal
                        SingularAnalytics.getInstance().onLogin(userData.email)
                        // Logs in to OneSignal with the loyalty card, or with an empty string when
                        // the user has none.
                        OneSignal.login(userData.activeLoyaltyCard ?: "")

                        userAuthResponse = ResponseResult.Success(authResult.data)
                    }
                    is ResponseResult.Error -> {
                        userAuthResponse = ResponseResult.Error(freshUserData.rawResponse)
                    }
                }
            }

            // If error bubble up
            is ResponseResult.Error -> {

                userAuthResponse = ResponseResult.Error(authResult.rawResponse)
            }
        }

        return userAuthResponse
    }
}
